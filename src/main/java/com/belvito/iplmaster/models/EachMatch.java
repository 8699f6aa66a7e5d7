/*
 * Plain holder for one match from the matches response: tournament name and image, date, time, and
 * a name and photo value for each of two teams. Every field is a string with package access and no
 * default, so unset ones stay null. MainActivity wraps each instance in a TYPE_MATCH banner.
 */
package com.belvito.iplmaster.models;

public class EachMatch {

    /**
     * Date and time are separate raw strings; nothing here parses, checks or combines them, so any
     * formatting happens where they are shown.
     */
    String id, tournament_name, match_date, team_1_name, team_1_photo, team_2_name, team_2_photo, tournament_image, match_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getTeam_1_name() {
        return team_1_name;
    }

    public void setTeam_1_name(String team_1_name) {
        this.team_1_name = team_1_name;
    }

    public String getTeam_1_photo() {
        return team_1_photo;
    }

    public void setTeam_1_photo(String team_1_photo) {
        this.team_1_photo = team_1_photo;
    }

    public String getTeam_2_name() {
        return team_2_name;
    }

    public void setTeam_2_name(String team_2_name) {
        this.team_2_name = team_2_name;
    }

    public String getTeam_2_photo() {
        return team_2_photo;
    }

    public void setTeam_2_photo(String team_2_photo) {
        this.team_2_photo = team_2_photo;
    }

    public String getTournament_image() {
        return tournament_image;
    }

    public void setTournament_image(String tournament_image) {
        this.tournament_image = tournament_image;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }
}

package com.belvito.iplmaster.models;

/**
 * The answer of get_all_matches. Field names must match the response keys so the parser can fill
 * them.
 */
public class MatchesResponse {

    String result;
    /**
     * Gson leaves this null when the answer has no all_matches key.
     */
    EachMatch[] all_matches;

    public String getResult() {
        return result;
    }

    public EachMatch[] getAll_matches() {
        return all_matches;
    }
}

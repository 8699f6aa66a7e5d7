package com.belvito.iplmaster.models;

/**
 * The answer of get_all_results. Field names must match the response keys so the parser can fill
 * them.
 */
public class ResultResponse {

    String result;
    /**
     * Gson leaves this null when the answer has no all_results key.
     */
    ResultModel[] all_results;

    public String getResult() {
        return result;
    }

    public ResultModel[] getAll_results() {
        return all_results;
    }
}

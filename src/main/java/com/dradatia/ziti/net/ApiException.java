package com.dradatia.ziti.net;

/**
 * A refusal from the backend, carrying its message.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}

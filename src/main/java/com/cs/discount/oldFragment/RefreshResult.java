package com.cs.discount.oldFragment;

/**
 * Gson reply of the player refresh request: success, or the reason it was refused in message.
 */
public class RefreshResult {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "RefreshResult{" +
                "success=" + success +
                ", message='" + message + '\'' +
                '}';
    }
}

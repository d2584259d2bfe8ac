package io.synevia.sdk.easylink.b;

/**
 * Stand-in for the EasyLink SDK's callback: a(code, message) on success (code 0 when EasyLink
 * started, 4000 when it stopped), b(code, message) on failure.
 */
public interface d {
    void a(int code, String message);

    void b(int code, String message);
}

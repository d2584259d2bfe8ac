package io.synevia.sdk.easylink.b;

/**
 * Stand-in for the EasyLink SDK's parameters (obfuscated names as the app sets them): a the
 * Wi-Fi name, b its password, d how long EasyLink runs in ms, e the pause between sends in ms.
 */
public class f {
    public String a;
    public String b;
    public int d;
    public int e;
}

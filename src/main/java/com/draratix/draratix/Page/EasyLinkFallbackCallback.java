package com.draratix.draratix.Page;

class EasyLinkFallbackCallback implements io.synevia.sdk.easylink.b.d {
    private final EasyLinkActivity activity;

    EasyLinkFallbackCallback(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int code, String message) {
        // Both paths end in stopSearch(true): a only on code 4000, b on any call.
        if (4000 == code) {
            activity.stopSearch(true);
        }
    }

    @Override
    public void b(int code, String message) {
        activity.stopSearch(true);
    }

}

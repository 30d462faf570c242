package com.garviro.fragment;

/**
 * Reply of filing the licence photo with the car: handed to the screen, which opens the licence
 * form (filled from the reply, or for scanning when the car has none yet).
 */
class LicenseGraphResponseHandler extends XReply<String> {
    private final LicensePlateResultWeiXiuFragment fragment;

    LicenseGraphResponseHandler(LicensePlateResultWeiXiuFragment fragment) {
        super(String.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(String reply) {
        if (reply == null || fragment.getActivity() == null) return;
        fragment.handleLicenseResult(reply);
    }
}

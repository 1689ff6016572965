package com.braroto_ui;

/**
 * The ids of the phone input library that the IxviRex recipients sheet names in full, as the app's R constants
 * (usable as case labels): the sheet's phone input (view_input_phone) is its layout's phoneInput.
 */
public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int view_input_phone = com.braroto.bancamovil.particulares.R.id.phoneInput;
    }
}

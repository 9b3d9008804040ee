/*
 * Checked error whose message begins with its code: the bare code when a cause is given, or "code:
 * detail" when there is none.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview;

public class BaseViewConfigurationException extends Exception {

    public BaseViewConfigurationException(String code, Throwable cause) {
        super(code, cause);
    }

    public BaseViewConfigurationException(String code, String detail) {
        super(code + ": " + detail);
    }
}

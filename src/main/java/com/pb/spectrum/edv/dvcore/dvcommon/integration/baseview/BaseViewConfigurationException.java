package com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview;

/**
 * Raised when a base view configuration can't be had; the message starts with the error code.
 */
public class BaseViewConfigurationException extends Exception {

    public BaseViewConfigurationException(String code, Throwable cause) {
        super(code, cause);
    }

    public BaseViewConfigurationException(String code, String detail) {
        super(code + ": " + detail);
    }
}

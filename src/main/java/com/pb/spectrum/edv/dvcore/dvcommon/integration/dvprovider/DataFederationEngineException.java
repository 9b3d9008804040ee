package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

/**
 * Raised by the data virtualization engine; the message starts with the error code.
 */
public class DataFederationEngineException extends Exception {

    public DataFederationEngineException(String code, String detail, Throwable cause) {
        super(code + ": " + detail, cause);
    }
}

/*
 * Checked error whose message is "code: detail" and which keeps the given cause, which may be
 * null.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider;

public class DataFederationEngineException extends Exception {

    public DataFederationEngineException(String code, String detail, Throwable cause) {
        super(code + ": " + detail, cause);
    }
}

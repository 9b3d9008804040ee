/*
 * Checked exception that each ModelIntegrator method declares; it adds no message or cause of its
 * own.
 */
package com.pb.spectrum.metadata.integration.api.model;

public class ModelProviderException extends Exception {
}

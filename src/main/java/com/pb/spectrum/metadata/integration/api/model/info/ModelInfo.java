/*
 * Empty type; a list of these is one way to deploy a model store.
 */
package com.pb.spectrum.metadata.integration.api.model.info;

public class ModelInfo {
}

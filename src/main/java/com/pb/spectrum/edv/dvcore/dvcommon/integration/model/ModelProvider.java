package com.pb.spectrum.edv.dvcore.dvcommon.integration.model;

import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;

/**
 * Provider of model stores: it is called with exactly the operations of a {@link ModelIntegrator}.
 */
public interface ModelProvider extends ModelIntegrator {
}

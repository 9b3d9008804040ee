/*
 * Adds no methods to ModelIntegrator, so it marks a model integrator by type alone.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.model;

import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;

public interface ModelProvider extends ModelIntegrator {
}

/*
 * Contract for reading a base view configuration from JSON text; a failure surfaces as the checked
 * BaseViewConfigurationException.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview;

import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewConfiguration;

public interface BaseViewIntegrator {

    BaseViewConfiguration getBaseViewConfiguration(String baseViewConfigurationAsJSON)
            throws BaseViewConfigurationException;
}

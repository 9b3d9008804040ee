package com.pb.spectrum.edv.dvcore.dvintegration.baseview;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview.BaseViewConfigurationException;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewConfiguration;
import com.pb.spectrum.edv.dvcore.dvintegration.DVIntegrationErrorCodes;

import java.io.IOException;

/**
 * Factory class to create Baseview configuration used by the baseview provider.
 */
public class BaseViewConfigurationFactory
{

    /**
     * Method to create Baseview configuration used by baseview provider.
     * @param baseViewConfigurationAsJSON JSON representation of Baseview configuration.
     * @return BaseViewConfiguration instance
     */
    public BaseViewConfiguration getBaseViewConfiguration(String baseViewConfigurationAsJSON)
        throws BaseViewConfigurationException
    {
        // Null input is rejected with SDF_INT_BV_003 and never reaches Jackson. Any IOException
        // raised while parsing or mapping becomes SDF_INT_BV_004, with the cause kept.
        if(baseViewConfigurationAsJSON != null) {
            try {
                // A new ObjectMapper is built on every call.
                ObjectMapper mapper = new ObjectMapper();
                return mapper.readValue(baseViewConfigurationAsJSON, BaseViewConfiguration.class);
            }
            catch (IOException e) {
                // Only the code name is passed here, not the detail text.
                throw new BaseViewConfigurationException(DVIntegrationErrorCodes.BaseView.SDF_INT_BV_004.name(), e);
            }
        } else {
            throw new BaseViewConfigurationException(DVIntegrationErrorCodes.BaseView.SDF_INT_BV_003.name(), DVIntegrationErrorCodes.BaseView.SDF_INT_BV_003.getDetail());
        }
    }
}

package com.pb.spectrum.edv.dvcore.dvintegration.baseview;

import com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview.BaseViewConfigurationException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview.BaseViewIntegrator;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewConfiguration;

/**
 * Implementation of the {@link BaseViewIntegrator} interface.
 */
public class BaseViewIntegratorImpl implements BaseViewIntegrator {

    /**
     * Set only through the setter. It stays null until injected, so calling
     * getBaseViewConfiguration before injection throws a NullPointerException.
     */
    private BaseViewConfigurationFactory baseViewConfigurationFactory;

    /**
     * Method used to inject a BaseViewConfigurationFactory instance at runtime using dependency injection.
     *
     * @param baseViewConfigurationFactory instance to be injected using BaseViewConfigurationFactory.
     */
    public void setBaseViewConfigurationFactory(BaseViewConfigurationFactory baseViewConfigurationFactory) {
        this.baseViewConfigurationFactory = baseViewConfigurationFactory;
    }

    /**
     * Method to create Baseview configuration used by baseview provider.
     *
     * @param baseViewConfigurationAsJSON JSON representation of Baseview configuration.
     * @return BaseViewConfiguration instance
     */
    @Override
    public BaseViewConfiguration getBaseViewConfiguration(String baseViewConfigurationAsJSON)
            throws BaseViewConfigurationException {
        // Forwards the input unchanged, so null input and parse failures reach callers as the
        // factory's BaseViewConfigurationException.
        return baseViewConfigurationFactory.getBaseViewConfiguration(baseViewConfigurationAsJSON);
    }
}

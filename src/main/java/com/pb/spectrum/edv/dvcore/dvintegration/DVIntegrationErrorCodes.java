/*
 * Groups error codes into three enums by integration area: virtual data source connection, data
 * source providers and base views. Each constant's name() serves as the code and its detail as the
 * message template. Callers pass both, formatting the template with String.format when it contains
 * %s placeholders.
 */
package com.pb.spectrum.edv.dvcore.dvintegration;

public class DVIntegrationErrorCodes
{
    public enum Provider
    {
        /**
         * The single %s takes the virtual data store name, as connect in the provider integrator
         * does.
         */
        SDF_INT_PVD_001("Error connecting to Virtual Data Source: %s");
        private String detail;
        Provider(final String detail)
        {
            this.detail = detail;
        }

        /**
         * Returns the raw template; any placeholders must be filled by the caller in their
         * left-to-right order.
         */
        public String getDetail()
        {
            return detail;
        }
    }

    public enum DataSource
    {
        /**
         * Three placeholders, in order: provider class, data source type, required provider type.
         */
        SDF_INT_DS_001("Cannot instantiate DataSource Provider: %s for type: %s. DataSource Provider should be of type: %s"),
        SDF_INT_DS_002("Error fetching DataSource Provider"),
        SDF_INT_DS_003("Configurable Options are not available for Data source type : %s"),
        SDF_INT_DS_004("Configurable Options are not available for Data source type : %s. Hence unable to fetch Option Values for optionName: %s"),
        SDF_INT_DS_005("Error creating DataSource Configuration"),
        SDF_INT_DS_006("Pluggable DataSource Configuration Provider not found for type : %s"),
        SDF_INT_DS_007("Unable to retrieve type and display name mapping"),
        SDF_INT_DS_008("Preview is not available for Data source type : %s.");
        private String detail;

        DataSource(final String detail)
        {
            this.detail = detail;
        }

        public String getDetail()
        {
            return detail;
        }
    }

    public enum BaseView
    {
        SDF_INT_BV_001("Cannot instantiate Baseview provider: %s for type: %s. BaseView provider should be derived from: %s"),
        SDF_INT_BV_002("Unable to create Baseview provider"),
        /**
         * No placeholders, so the base view configuration factory passes this detail verbatim when
         * the JSON it receives is null.
         */
        SDF_INT_BV_003("Baseview Configuration not provided"),
        /**
         * Used by the same factory when JSON parsing fails, passing only name() with the parse
         * exception as cause.
         */
        SDF_INT_BV_004("Unable to retrieve Baseview configuration");
        private String detail;

        BaseView(final String detail)
        {
            this.detail = detail;
        }

        public String getDetail()
        {
            return detail;
        }
    }

}

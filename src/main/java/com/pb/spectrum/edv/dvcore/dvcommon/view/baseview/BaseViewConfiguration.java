package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

/**
 * Base view configuration, read from JSON by the BaseViewConfigurationFactory.
 */
public class BaseViewConfiguration {

    private String name;

    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

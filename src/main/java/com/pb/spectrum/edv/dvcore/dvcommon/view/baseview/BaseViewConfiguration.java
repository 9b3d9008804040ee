/*
 * Mutable bean whose name and type stay null until set; JSON such as
 * {"name":"orders","type":"jdbc"} fills both through the base view integrator.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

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

/*
 * Publishes model-store operations as a Spring component that is also registered as a JMX managed
 * resource, so each @ManagedOperation method can be invoked from a JMX console as well as from
 * code. Every method forwards its arguments unchanged to the injected ModelProvider and returns
 * its result as is. Deploy, schema lookup, undeploy and query creation all therefore require
 * setModelProvider to have run first. ModelProviderException passes straight through to the
 * caller.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.model;

import com.pb.spectrum.edv.dvcore.dvcommon.integration.model.ModelProvider;
import com.pb.spectrum.iosdk.datasource.Field;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.model.InternalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;
import com.pb.spectrum.metadata.integration.api.model.ModelProviderException;
import com.pb.spectrum.metadata.integration.api.model.PhysicalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Component;

@Component
@ManagedResource(objectName = "com.pb.spectrum.edv.dvcore.dvintegration.config:manager=ModelIntegrator", description = "ModelIntegrator")
public class ModelIntegratorImpl implements ModelIntegrator {

	/**
	 * Null until injected; every operation dereferences it.
	 */
	private ModelProvider modelProvider;
	/**
	 * Method used to inject a ModelProvider instance at runtime using dependency injection.
	 * @param modelProvider instance to be injected
	 */
	public void setModelProvider(ModelProvider modelProvider) {
		this.modelProvider = modelProvider;
	}

	/**
	 * One of three deployModelStore overloads. Java picks the overload by the argument's declared
	 * type, and JMX tells them apart by parameter signature.
	 */
	@Override
    @ManagedOperation
	public String deployModelStore(final List<ModelInfo> modelInfoList) throws ModelProviderException {
		return modelProvider.deployModelStore(modelInfoList);
	}

    @Override
    @ManagedOperation
    public String deployModelStore(final PhysicalModelConfiguration modelConfiguration) throws ModelProviderException {
        return modelProvider.deployModelStore(modelConfiguration);
    }

    @Override
    @ManagedOperation
	public String deployModelStore(final InternalModelConfiguration internalModelConfiguration) throws ModelProviderException {
		return modelProvider.deployModelStore(internalModelConfiguration);
	}

    /**
     * Returns whatever field lists the provider maps to each String key; this class does not alter
     * the map.
     */
    @Override
    @ManagedOperation
    public Map<String, List<Field>> getSchema(InternalModelConfiguration internalModelConfiguration) throws ModelProviderException {
        return modelProvider.getSchema(internalModelConfiguration);
    }

    @Override
    @ManagedOperation
	public boolean undeployModelStore(final String modelStoreName) throws ModelProviderException {
		return modelProvider.undeployModelStore(modelStoreName);
	}

	@Override
    @ManagedOperation
	public String createQuery(String modelName, EntityDefinition entityDefinition, long limitValue) throws ModelProviderException {
		// The model name and entity definition are passed to the provider together with
		// limitValue, which builds the query text.
		return modelProvider.createQuery(modelName, entityDefinition, limitValue);
	}
}

/*
 * Contract for model stores. Each deployModelStore overload takes a different input and returns a
 * store name, which undeployModelStore later accepts. getSchema returns field lists keyed by
 * string, and createQuery returns row-limited query text.
 */
package com.pb.spectrum.metadata.integration.api.model;

import com.pb.spectrum.iosdk.datasource.Field;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.Map;

public interface ModelIntegrator {

	String deployModelStore(List<ModelInfo> modelInfoList) throws ModelProviderException;
	String deployModelStore(PhysicalModelConfiguration modelConfiguration) throws ModelProviderException;
	String deployModelStore(InternalModelConfiguration internalModelConfiguration) throws ModelProviderException;
	Map<String, List<Field>> getSchema(InternalModelConfiguration internalModelConfiguration) throws ModelProviderException;
	/**
	 * The JMX test expects true for a deployed name and false when the same name is undeployed a
	 * second time.
	 */
	boolean undeployModelStore(String modelStoreName) throws ModelProviderException;
	String createQuery(String modelName, EntityDefinition entityDefinition, long limitValue) throws ModelProviderException;
}

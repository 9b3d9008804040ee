/*
 * Contract of the engine that DataVirtualizationProviderIntegratorImpl receives through
 * setDataVirtualizationProvider. It has the same lifecycle, deployment, preview, catalog, query
 * and type-mapping operations as DataVirtualizationProviderIntegrator. It differs only in connect,
 * which takes a URL and returns a java.sql.Connection; the integrator reports that connection's
 * SQLException as its own DataFederationEngineException.
 */
package com.pb.spectrum.edv.dvcore.dvprovider.engine.api;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.ProductEventPayload;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.VirtualDataStoreResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public interface DataVirtualizationProvider {

	void startDVServer();
	void stopDVServer();
	void deployVirtualDataStore(String vdsName, ProductEventPayload productEventPayload) throws DataFederationEngineException;
	void undeployVirtualDataStore(String vdsName) throws DataFederationEngineException;
	Connection connect(String url, Properties info) throws DataFederationEngineException;
	/**
	 * The views may be left out, in which case they arrive as an empty array.
	 */
	VirtualDataStoreResults fetchPreviewResults(String sql, int maxRecords, Map<String, DataSourceInfo> dataSources, View... views) throws DataFederationEngineException;
	List<String> listAllTransformCategories() throws DataFederationEngineException;
	List<TransformOperation> findTransformationOperationByCategory(String categoryName) throws DataFederationEngineException;
	String createQuery(TransformationMetadata transformationMetadata, long limitValue) throws DataFederationEngineException;
	/**
	 * Declares no checked exception, unlike the deployment, connection, preview, catalog and query
	 * methods.
	 */
	String getSpectrumTypeForRuntimeType(String runtimeType);
}

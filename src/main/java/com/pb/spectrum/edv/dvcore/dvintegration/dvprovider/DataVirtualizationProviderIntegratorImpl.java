/*
 * Implements the integrator interface by forwarding each call unchanged to an injected
 * DataVirtualizationProvider. The only added logic is in connect. The provider must be set through
 * its setter before any other method runs, or every call fails with a NullPointerException.
 * connect builds a JDBC URL from a fixed prefix plus the store name, opens a connection through
 * the provider and closes it at once, so it works as a connectivity check rather than returning a
 * connection.
 */
package com.pb.spectrum.edv.dvcore.dvintegration.dvprovider;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.ProductEventPayload;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.VirtualDataStoreResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.edv.dvcore.dvintegration.DVIntegrationErrorCodes;
import com.pb.spectrum.edv.dvcore.dvprovider.engine.api.DataVirtualizationProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DataVirtualizationProviderIntegratorImpl implements DataVirtualizationProviderIntegrator {

	/**
	 * Shared by every method and null until setDataVirtualizationProvider is called.
	 */
	private DataVirtualizationProvider dataVirtualizationProvider;

	/**
	 * Concatenated directly with the store name with no separator, e.g. store "sales" gives
	 * "jdbc:teiid:sales".
	 */
	private static final String teiidURL = "jdbc:teiid:";

	/**
	 * Method used to inject a DataVirtualizationProvider instance at runtime using dependency injection.
	 * @param dataVirtualizationProvider instance to be injected
	 */
	public void setDataVirtualizationProvider(DataVirtualizationProvider dataVirtualizationProvider) {
        this.dataVirtualizationProvider = dataVirtualizationProvider;
    }

	/**
	 * Starts the data virtualization server of the provider.
	 */
	@Override
	public void startDVServer() {
		// Server lifecycle is owned by the provider; this class keeps no running state of its own.
		dataVirtualizationProvider.startDVServer();
	}

	/**
	 * Stops the data virtualization server of the provider.
	 */
	@Override
	public void stopDVServer() {
		dataVirtualizationProvider.stopDVServer();
	}

	@Override
	public void deployVirtualDataStore(String vdsName, ProductEventPayload productEventPayload)
			throws DataFederationEngineException {
		dataVirtualizationProvider.deployVirtualDataStore(vdsName, productEventPayload);
	}

	@Override
	public void undeployVirtualDataStore(String vdsName)
			throws DataFederationEngineException {
		dataVirtualizationProvider.undeployVirtualDataStore(vdsName);
	}

	@Override
	public void connect(String vdsName, Properties info)
			throws DataFederationEngineException {

		// The connection is only opened to prove the store is reachable and is never handed back
		// to the caller.
		Connection con = dataVirtualizationProvider.connect((teiidURL + vdsName), info);
		try {
			// Closed straight away so the check leaves no connection open.
			con.close();
		} catch (SQLException e) {
			// The template's one %s is filled with the store name, e.g. "Error connecting to
			// Virtual Data Source: sales", and the SQLException is kept as the cause.
			throw new DataFederationEngineException(DVIntegrationErrorCodes.Provider.SDF_INT_PVD_001.name(), String.format(DVIntegrationErrorCodes.Provider.SDF_INT_PVD_001.getDetail(), vdsName), e);
		}
	}

    @Override
    public VirtualDataStoreResults fetchPreviewResults(String sql, int maxRecords, Map<String, DataSourceInfo> dataSources, View... views)
			throws DataFederationEngineException {
		// The views varargs arrive as an array and are passed on as that same array.
		return dataVirtualizationProvider.fetchPreviewResults(sql, maxRecords, dataSources, views);
	}

	@Override
	public List<String> listAllTransformCategories() throws DataFederationEngineException {
		return dataVirtualizationProvider.listAllTransformCategories();
	}

	@Override
	public List<TransformOperation> findTransformationOperationByCategory(String categoryName) throws DataFederationEngineException {
		return dataVirtualizationProvider.findTransformationOperationByCategory(categoryName);
	}

	@Override
	public String createQuery(TransformationMetadata transformationMetadata, long limitValue) throws DataFederationEngineException {
		// limitValue is passed through untouched; how it limits the generated query is up to the
		// provider.
		return dataVirtualizationProvider.createQuery(transformationMetadata, limitValue);
	}
	@Override
	public String getSpectrumTypeForRuntimeType(String runtimeType) {
		return dataVirtualizationProvider.getSpectrumTypeForRuntimeType(runtimeType);
	}
}

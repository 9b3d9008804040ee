/*
 * Stand-in for the data virtualization engine: keeps the deployed stores, each an in-memory H2 database.
 */
package com.pb.spectrum.edv.dvcore.dvprovider.engine.stub;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.ProductEventPayload;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.VirtualDataStoreResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.view.View;
import com.pb.spectrum.edv.dvcore.dvprovider.engine.api.DataVirtualizationProvider;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StubDataVirtualizationProvider implements DataVirtualizationProvider {

	private static final String URL = "jdbc:teiid:";

	private static final Map<String, List<TransformOperation>> CATALOG = Map.of(
			"String", List.of(new TransformOperation(), new TransformOperation()),
			"Math", List.of(new TransformOperation()));

	private static final Map<String, String> TYPES = Map.of("string", "string", "integer", "integer", "long", "long",
			"double", "double", "boolean", "boolean", "date", "date", "timestamp", "datetime");

	private final Set<String> stores = ConcurrentHashMap.newKeySet();

	private boolean running;

	@Override
	public void startDVServer() {
		running = true;
	}

	@Override
	public void stopDVServer() {
		running = false;
	}

	@Override
	public void deployVirtualDataStore(String vdsName, ProductEventPayload productEventPayload) throws DataFederationEngineException {
		check(running, "Data virtualization server is not running");
		stores.add(URL + vdsName);
	}

	@Override
	public void undeployVirtualDataStore(String vdsName) throws DataFederationEngineException {
		check(running && stores.remove(URL + vdsName), "Cannot undeploy virtual data store: " + vdsName);
	}

	@Override
	public Connection connect(String url, Properties info) throws DataFederationEngineException {
		check(running && stores.contains(url), "No deployed virtual data store at " + url);
		try {
			return DriverManager.getConnection(url.replaceFirst(URL, "jdbc:h2:mem:"), info);
		} catch (SQLException e) {
			throw new DataFederationEngineException("DV_ENGINE", "Cannot open " + url, e);
		}
	}

	@Override
	public VirtualDataStoreResults fetchPreviewResults(String sql, int maxRecords, Map<String, DataSourceInfo> dataSources, View... views) {
		return new VirtualDataStoreResults();
	}

	@Override
	public List<String> listAllTransformCategories() {
		return List.copyOf(CATALOG.keySet());
	}

	@Override
	public List<TransformOperation> findTransformationOperationByCategory(String categoryName) {
		return CATALOG.getOrDefault(categoryName, List.of());
	}

	@Override
	public String createQuery(TransformationMetadata transformationMetadata, long limitValue) {
		return "SELECT * FROM transformation LIMIT " + limitValue;
	}

	@Override
	public String getSpectrumTypeForRuntimeType(String runtimeType) {
		return TYPES.get(runtimeType);
	}

	private static void check(boolean allowed, String detail) throws DataFederationEngineException {
		if (!allowed) {
			throw new DataFederationEngineException("DV_ENGINE", detail, null);
		}
	}
}

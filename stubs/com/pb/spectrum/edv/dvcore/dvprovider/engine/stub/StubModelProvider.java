/*
 * Stand-in for the data virtualization engine's model provider.
 */
package com.pb.spectrum.edv.dvcore.dvprovider.engine.stub;

import com.pb.spectrum.edv.dvcore.dvcommon.integration.model.ModelProvider;
import com.pb.spectrum.iosdk.datasource.Field;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.model.InternalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.PhysicalModelConfiguration;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StubModelProvider implements ModelProvider {

	private final Set<String> stores = ConcurrentHashMap.newKeySet();

	private final AtomicInteger deployed = new AtomicInteger();

	@Override
	public String deployModelStore(List<ModelInfo> modelInfoList) {
		return register();
	}

	@Override
	public String deployModelStore(PhysicalModelConfiguration modelConfiguration) {
		return register();
	}

	@Override
	public String deployModelStore(InternalModelConfiguration internalModelConfiguration) {
		return register();
	}

	@Override
	public Map<String, List<Field>> getSchema(InternalModelConfiguration internalModelConfiguration) {
		return new HashMap<>();
	}

	@Override
	public boolean undeployModelStore(String modelStoreName) {
		return stores.remove(modelStoreName);
	}

	@Override
	public String createQuery(String modelName, EntityDefinition entityDefinition, long limitValue) {
		return "SELECT * FROM " + modelName + " LIMIT " + limitValue;
	}

	private String register() {
		String name = "modelStore" + deployed.incrementAndGet();
		stores.add(name);
		return name;
	}
}

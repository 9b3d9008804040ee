/*
 * Exercises the data virtualization integration module through a Spring context that
 * StubServer.start builds from two XML files, fetching beans by name and checking their results
 * and error codes. Each test starts a fresh context and closes it afterwards. One test instead
 * wires DataVirtualizationProviderIntegratorImpl by hand with dynamic proxies. Another reaches the
 * model integrator through the platform MBean server as well as through the context.
 */
package com.pb.spectrum.edv.dvcore.dvintegration;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview.BaseViewConfigurationException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview.BaseViewIntegrator;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataFederationEngineException;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegrator;
import com.pb.spectrum.edv.dvcore.dvintegration.dvprovider.DataVirtualizationProviderIntegratorImpl;
import com.pb.spectrum.edv.dvcore.dvprovider.engine.api.DataVirtualizationProvider;
import com.pb.spectrum.edv.dvcore.dvprovider.engine.stub.StubServer;
import com.pb.spectrum.metadata.integration.api.model.ModelIntegrator;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import static org.junit.Assert.*;

public class DVIntegrationContextTest {

	private ClassPathXmlApplicationContext context;

	@Before
	public void start() {
		context = StubServer.start();
	}

	@After
	public void stop() {
		context.close();
	}

	@Test
	public void readsBaseViewConfigurationAndRefusesMissingOrMalformedJson() throws Exception {
		BaseViewIntegrator integrator = context.getBean("baseViewIntegrator", BaseViewIntegrator.class);
		var configuration = integrator.getBaseViewConfiguration("{\"name\":\"orders\",\"type\":\"jdbc\"}");
		assertEquals("orders", configuration.getName());
		assertEquals("jdbc", configuration.getType());
		// Null input is refused with code SDF_INT_BV_003. startsWith fits either exception
		// constructor, because both put the code first.
		var missing = assertThrows(BaseViewConfigurationException.class, () -> integrator.getBaseViewConfiguration(null));
		assertTrue(missing.getMessage().startsWith("SDF_INT_BV_003"));
		// "{name" is cut short, so Jackson cannot parse it. The code becomes SDF_INT_BV_004 and
		// Jackson's JsonProcessingException is kept as the cause, which of the two constructors
		// only (code, cause) does.
		var malformed = assertThrows(BaseViewConfigurationException.class, () -> integrator.getBaseViewConfiguration("{name"));
		assertTrue(malformed.getMessage().startsWith("SDF_INT_BV_004"));
		assertTrue(malformed.getCause() instanceof JsonProcessingException);
	}

	@Test
	public void deploysConnectsAndUndeploysVirtualDataStores() throws Exception {
		var integrator = context.getBean("dataVirtualizationProviderIntegrator", DataVirtualizationProviderIntegrator.class);
		Properties info = new Properties();
		integrator.startDVServer();
		// Both payloads are null, so deployment must not need one.
		integrator.deployVirtualDataStore("orders", null);
		integrator.deployVirtualDataStore("customers", null);
		integrator.connect("orders", info);
		integrator.connect("customers", info);
		// Once a store is undeployed, connecting to it must fail.
		integrator.undeployVirtualDataStore("orders");
		assertThrows(DataFederationEngineException.class, () -> integrator.connect("orders", info));
		// After the server stops, even a store that is still deployed must refuse connections.
		integrator.stopDVServer();
		assertThrows(DataFederationEngineException.class, () -> integrator.connect("customers", info));
	}

	@Test
	public void connectReportsAFailedCloseWithTheStoreName() {
		SQLException failure = new SQLException("close failed");
		// Every method of this Connection throws the same SQLException. For methods that declare
		// SQLException, the proxy rethrows it as is rather than as UndeclaredThrowableException,
		// which is what lets assertSame below hold.
		Object connection = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Connection.class}, (proxy, method, args) -> {
			throw failure;
		});
		var integrator = new DataVirtualizationProviderIntegratorImpl();
		// The provider proxy answers every call, connect included, with that connection, so the
		// expected SQLException can only come from using the connection.
		integrator.setDataVirtualizationProvider((DataVirtualizationProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DataVirtualizationProvider.class}, (proxy, method, args) -> connection));
		var e = assertThrows(DataFederationEngineException.class, () -> integrator.connect("orders", new Properties()));
		assertEquals("SDF_INT_PVD_001: Error connecting to Virtual Data Source: orders", e.getMessage());
		assertSame(failure, e.getCause());
	}

	@Test
	public void handsPreviewCatalogQueryAndTypeMappingToTheEngine() throws Exception {
		var integrator = context.getBean("dataVirtualizationProviderIntegrator", DataVirtualizationProviderIntegrator.class);
		// dataSources is null and no views are given, yet a result is still required.
		assertNotNull(integrator.fetchPreviewResults("SELECT 1", 10, null));
		// get(0) throws if the catalog is empty, so at least one category is required, and the
		// first one must list operations.
		String category = integrator.listAllTransformCategories().get(0);
		assertFalse(integrator.findTransformationOperationByCategory(category).isEmpty());
		// Null metadata must be accepted, and the query must end with the limit, e.g. " 10" for
		// 10.
		assertTrue(integrator.createQuery(null, 10).endsWith(" 10"));
		assertEquals("datetime", integrator.getSpectrumTypeForRuntimeType("timestamp"));
	}

	@Test
	public void managesModelStoresOverJmx() throws Exception {
		var server = ManagementFactory.getPlatformMBeanServer();
		// The test never registers this MBean, so invoke only succeeds if it is already registered
		// by the time the test runs.
		var name = new ObjectName("com.pb.spectrum.edv.dvcore.dvintegration.config:manager=ModelIntegrator");
		// The signature string picks the List overload out of the three deployModelStore
		// overloads; the returned store name is then passed straight back.
		var store = server.invoke(name, "deployModelStore", new Object[] {new ArrayList<>()}, new String[] {"java.util.List"});
		String[] signature = {"java.lang.String"};
		// The first undeploy must succeed and a repeat for the same name must report false.
		// assertEquals(true, ...) passes because the boxed result equals Boolean.TRUE.
		assertEquals(true, server.invoke(name, "undeployModelStore", new Object[] {store}, signature));
		assertEquals(false, server.invoke(name, "undeployModelStore", new Object[] {store}, signature));
		var integrator = context.getBean("modelIntegrator", ModelIntegrator.class);
		// A null configuration must still yield a schema map rather than null.
		assertNotNull(integrator.getSchema(null));
		assertTrue(integrator.createQuery("orders", null, 10).endsWith(" 10"));
	}
}

/*
 * Stand-in for the server that hosts this module: loads its context with the engine's stand-ins, and runs until stopped.
 */
package com.pb.spectrum.edv.dvcore.dvprovider.engine.stub;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StubServer {

	public static ClassPathXmlApplicationContext start() {
		return new ClassPathXmlApplicationContext("dvintegration-context.xml", "dvengine-stub-context.xml");
	}

	public static void main(String[] args) throws InterruptedException {
		start().registerShutdownHook();
		System.out.println("dvintegration started");
		Thread.currentThread().join();
	}
}

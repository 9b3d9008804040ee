/*
 * Empty type that is passed with a model name when a row-limited query is built.
 */
package com.pb.spectrum.metadata.integration.api.entity;

public class EntityDefinition {
}

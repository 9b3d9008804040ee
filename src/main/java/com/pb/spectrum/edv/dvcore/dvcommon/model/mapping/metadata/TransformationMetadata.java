/*
 * Empty type from which createQuery builds a query that carries a row limit.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

public class TransformationMetadata {
}

/*
 * Empty type; each transform category lists a set of these.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform;

public class TransformOperation {
}

/*
 * Empty public class, marked with the internal code-generation annotation.
 */
package dorvivo;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays {

}

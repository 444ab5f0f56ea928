/*
 * Declares an empty class that only implements Serializable and holds no state.
 */
package dorvivo;

import java.io.Serializable;

public class Utils implements Serializable {

}

/*
 * Holds the two states an element can be in, with helpers that choose one at random through an
 * agent, an experiment or a Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum OL_Element_State {
   
   ENABLED,
   DISABLED;

   public static OL_Element_State random(Agent agent)
   {
      return agent.<OL_Element_State>randomFrom(OL_Element_State.class);
   }

   public static OL_Element_State random(Experiment<?> experiment)
   {
      return experiment.<OL_Element_State>randomFrom(OL_Element_State.class);
   }

   /**
    * Draws from the given generator.
    */
   public static OL_Element_State random(Random r)
   {
      return Utilities.<OL_Element_State>randomFrom(OL_Element_State.class, r);
   }
}

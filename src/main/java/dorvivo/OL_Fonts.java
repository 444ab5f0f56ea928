/*
 * Names the three fonts on offer, with helpers that pick one at random through an agent, an
 * experiment or a Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum OL_Fonts {
   
   ARIAL,
   TIMES_NEW_ROMAN,
   ROBOTO;

   public static OL_Fonts random(Agent agent)
   {
      return agent.<OL_Fonts>randomFrom(OL_Fonts.class);
   }

   public static OL_Fonts random(Experiment<?> experiment)
   {
      return experiment.<OL_Fonts>randomFrom(OL_Fonts.class);
   }

   /**
    * Draws from r.
    */
   public static OL_Fonts random(Random r)
   {
      return Utilities.<OL_Fonts>randomFrom(OL_Fonts.class, r);
   }
}

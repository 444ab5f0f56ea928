/*
 * Defines the three page kinds, with random pickers that work through an agent, an experiment or a
 * caller's Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

/**
 * This is the type of each page.
 */
public enum OL_PageType {
   
   SIDE_MENU,
   NORMAL,
   HIDDEN;

   public static OL_PageType random(Agent agent)
   {
      return agent.<OL_PageType>randomFrom(OL_PageType.class);
   }

   public static OL_PageType random(Experiment<?> experiment)
   {
      return experiment.<OL_PageType>randomFrom(OL_PageType.class);
   }

   /**
    * Uses the caller's generator, not the model's.
    */
   public static OL_PageType random(Random r)
   {
      return Utilities.<OL_PageType>randomFrom(OL_PageType.class, r);
   }
}

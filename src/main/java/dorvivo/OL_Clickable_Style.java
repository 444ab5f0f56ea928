/*
 * Lists the three visual styles of a clickable element and offers random selection through an
 * agent, an experiment or a Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum OL_Clickable_Style {
   
   CONTAINED,
   OUTLINED,
   TEXT_ONLY;

   public static OL_Clickable_Style random(Agent agent)
   {
      return agent.<OL_Clickable_Style>randomFrom(OL_Clickable_Style.class);
   }

   public static OL_Clickable_Style random(Experiment<?> experiment)
   {
      return experiment.<OL_Clickable_Style>randomFrom(OL_Clickable_Style.class);
   }

   /**
    * Picks among all three constants using r.
    */
   public static OL_Clickable_Style random(Random r)
   {
      return Utilities.<OL_Clickable_Style>randomFrom(OL_Clickable_Style.class, r);
   }
}

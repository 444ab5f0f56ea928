/*
 * Gives the two corner styles a button can have, plus random pickers that draw through an agent,
 * an experiment or a supplied Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum OL_Button_CornerStyle {
   
   SHARP,
   ROUNDED;

   public static OL_Button_CornerStyle random(Agent agent)
   {
      return agent.<OL_Button_CornerStyle>randomFrom(OL_Button_CornerStyle.class);
   }

   public static OL_Button_CornerStyle random(Experiment<?> experiment)
   {
      return experiment.<OL_Button_CornerStyle>randomFrom(OL_Button_CornerStyle.class);
   }

   /**
    * Uses the caller's generator rather than the model's.
    */
   public static OL_Button_CornerStyle random(Random r)
   {
      return Utilities.<OL_Button_CornerStyle>randomFrom(OL_Button_CornerStyle.class, r);
   }
}

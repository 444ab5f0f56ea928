/*
 * Orders the nine stacking layers, each suffixed with its position from 0 to 8, and offers random
 * selection through an agent, an experiment or a Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum OL_StackingLayer {
   
   /**
    * The numeric suffix matches each constant's ordinal, so Bottom_0.ordinal() is 0 and
    * SnackbarAboveAll_8.ordinal() is 8.
    */
   Bottom_0,
   AddOnPage_1,
   FloatBelowPage_2,
   Page_3,
   FloatAbovePage_4,
   FAB_5,
   SheetOnTop_6,
   DialogAboveAll_7,
   SnackbarAboveAll_8;

   public static OL_StackingLayer random(Agent agent)
   {
      return agent.<OL_StackingLayer>randomFrom(OL_StackingLayer.class);
   }

   public static OL_StackingLayer random(Experiment<?> experiment)
   {
      return experiment.<OL_StackingLayer>randomFrom(OL_StackingLayer.class);
   }

   public static OL_StackingLayer random(Random r)
   {
      return Utilities.<OL_StackingLayer>randomFrom(OL_StackingLayer.class, r);
   }
}

/*
 * Names the four directions an animation can move in, with three ways to pick one at random:
 * through an agent, an experiment or a given Random.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Experiment;
import com.anylogic.engine.Utilities;

import java.util.Random;

public enum OL_Animation_Direction {
   
   UP,
   DOWN,
   LEFT,
   RIGHT;

   public static OL_Animation_Direction random(Agent agent)
   {
      return agent.<OL_Animation_Direction>randomFrom(OL_Animation_Direction.class);
   }

   public static OL_Animation_Direction random(Experiment<?> experiment)
   {
      return experiment.<OL_Animation_Direction>randomFrom(OL_Animation_Direction.class);
   }

   /**
    * Draws from r, so the caller controls which random stream is used.
    */
   public static OL_Animation_Direction random(Random r)
   {
      return Utilities.<OL_Animation_Direction>randomFrom(OL_Animation_Direction.class, r);
   }
}

package dorvivo;

import com.anylogic.engine.presentation.ShapeGroup;

/**
 * This interface is to be used to provide common movement functionality for shapes. It can be used for shapes which only move once or which return to their original place after moving.
 */

public interface Movable {
 /**
  * Implementations move a shape group once in the given direction; the boolean controls whether an
  * interrupt stops a movement already under way.
  */
 public void moveShape(ShapeGroup shapeInput, double inputTime, long inputDuration, OL_Animation_Direction direction, boolean forceStopMovementOnReceivingInterrupt);
 /**
  * Like moveShape, but the shape returns to its starting place after inputReturnDelay; pending
  * returns can be dropped through cancelReturnTasks.
  */
 public void moveShapeAndReturn(ShapeGroup shapeInput, double inputTime, long inputDuration, OL_Animation_Direction direction, boolean forceStopMovementOnReceivingInterrupt, long inputReturnDelay);
 public void showShapeAndHideAfter(ShapeGroup shapeInput, long inputNumberBySpeedAndSize);
 public void cancelReturnTasks();
 public boolean isVisible();
 public void setVisible(boolean showShape);
 public boolean isMoving();
}

package dorvivo;

import com.anylogic.engine.presentation.ShapeGroup;

import grl_library.Logger;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Animates a ShapeGroup by moving it a fixed step on a java.util.Timer and ends the move with a
 * second timer. It also tracks the visible and moving state. Timer tasks run on timer threads, not
 * on the caller's thread.
 */
public class MovableImpl implements Serializable, Movable{

	/**
	 * With 1 ms, a 200 px move over 500 ms is 0.4 px per update, scheduled about 500 times.
	 */
	private long updateFrequency = 1;									// Interval in milliseconds between animation updates
	
	private transient Timer timer_MoveInitial_Start, timer_MoveInitial_Stop;		// Timers from animating constructs
	private transient TimerTask task_MoveInitial_Start, task_MoveInitial_Stop;	// Timer tasks from animating constructs
	private transient Timer timer_MoveReturn_Start, timer_MoveReturn_Stop;		// Timers to animate returning to home location
	private transient TimerTask task_MoveReturn_Start, task_MoveReturn_Stop;		// Timer task to animate returning to home location
	private transient Timer timer_HideStaticShape;								// Timer to keep a static shape visible for a period of time

	private boolean isVisible = false;									// Parameters on whether the UI element is visible or not
	private boolean isMoving = false;									// Parameter on whether the UI element is moving or not
	
	private static final long serialVersionUID = 1L;
	
	public MovableImpl(final boolean initiallyVisible) {
		isVisible = initiallyVisible;
	}

	/**
	 * Starts a task that steps the shape every updateFrequency ms and a stop task that cancels it
	 * after duration ms. Calling this again while a move runs reschedules on the same timers, and
	 * the earlier tasks keep running until their own stop fires.
	 */
	@Override
	public void moveShape(final ShapeGroup shape, final double distance, final long duration, final OL_Animation_Direction direction, final boolean moveIntoView) {
		
		// Initialize timers
		if(timer_MoveInitial_Start == null){timer_MoveInitial_Start = new Timer();}
		if(timer_MoveInitial_Stop == null){timer_MoveInitial_Stop = new Timer();}
		
		// Change Visible, because it will certainly be visible during animation
		shape.setVisible(true);
		
		// Calculate steps
		final double speed_pixelsPerMilliSecond = distance/duration;
		// Distance is divided by duration with double arithmetic, so a duration of 0 gives an
		// infinite or NaN step.
		final double pixelsToMovePerUpdate = speed_pixelsPerMilliSecond * updateFrequency;
		
		// Setup timer tasks to perform animation
		task_MoveInitial_Start = createTask(shape, pixelsToMovePerUpdate, direction);
		// At a fixed rate, missed runs are made up in bursts, so the total travel stays close to
		// distance even when updates are late.
		timer_MoveInitial_Start.scheduleAtFixedRate(task_MoveInitial_Start, 0L, updateFrequency);
		
		// The stop task sets the final visibility, so a move out of view hides the shape only
		// after it has travelled.
		task_MoveInitial_Stop = cancelTask(task_MoveInitial_Start, moveIntoView, shape);
		timer_MoveInitial_Stop.schedule(task_MoveInitial_Stop, duration);
		
	}
	
	/**
	 * Moves the shape, then after durationToReturn ms moves it back at the same speed. The return
	 * stop fires at duration + durationToReturn, so durationToReturn is counted from the start of
	 * the first move.
	 */
	@Override
	public void moveShapeAndReturn(final ShapeGroup shape, final double distance, final long duration, final OL_Animation_Direction direction, final boolean moveIntoView, final long durationToReturn) {
		
		// Initialize timers
		if(timer_MoveReturn_Start == null){timer_MoveReturn_Start = new Timer();}
		if(timer_MoveReturn_Stop == null){timer_MoveReturn_Stop = new Timer();}

		// First call regular move shape
		moveShape(shape, distance, duration, direction, moveIntoView);
		
		// Create a return animation
		final double speed_pixelsPerMilliSecond = distance/duration;
		final double pixelsToMovePerUpdate = speed_pixelsPerMilliSecond * updateFrequency;
		// Stays null for an unexpected direction. The return task would then fail inside move()
		// when the switch meets null.
		OL_Animation_Direction returnDirection = null;
		switch(direction){
			case UP:		returnDirection = OL_Animation_Direction.DOWN ; break;
			case DOWN: 		returnDirection = OL_Animation_Direction.UP	; break;
			case LEFT: 		returnDirection = OL_Animation_Direction.RIGHT	; break;
			case RIGHT: 	returnDirection = OL_Animation_Direction.LEFT	; break;
			default: Logger.logError("MoveableImpl.moveShapeAndReturn found unexpected direction " + direction);
		}
		
		// Wait the specified duration before returning the shape
		task_MoveReturn_Start = createTask(shape, pixelsToMovePerUpdate, returnDirection);
		// This delay is counted from now, not from the end of the first move. If durationToReturn
		// < duration, both tasks run at once and the moves partly cancel out.
		timer_MoveReturn_Start.scheduleAtFixedRate(task_MoveReturn_Start, durationToReturn, updateFrequency);
		
		// The visibility is inverted so the shape ends in the state it had before the first move.
		task_MoveReturn_Stop = cancelTask(task_MoveReturn_Start, !moveIntoView, shape);						// Moving back from the visible state
		timer_MoveReturn_Stop.schedule(task_MoveReturn_Stop, duration + durationToReturn);						// Ensures it ends in the same state as the start.
	}

	/**
	 * Shows the shape and hides it after durationToHide ms. A repeat call while it is shown
	 * restarts the countdown.
	 */
	@Override
	public void showShapeAndHideAfter(final ShapeGroup shape, final long durationToHide) {

		// Initialize timer
		if(timer_HideStaticShape == null){timer_HideStaticShape = new Timer();}
		
		// Create a task.
		final TimerTask task_HideShape = new TimerTask() {
			@Override
			public void run() {
			shape.setVisible(false);
			isVisible = false;
			}
		}; 

		// Animate the hiding after a certain time
		if( isVisible){
		// Cancel previous timer
			timer_HideStaticShape.cancel();
			// A cancelled Timer accepts no new tasks, so a new one is needed before scheduling
			// again.
			timer_HideStaticShape = new Timer();
			timer_HideStaticShape.schedule(task_HideShape, durationToHide);
		}else{
			isVisible = true;
			shape.setVisible(true);
			timer_HideStaticShape.schedule(task_HideShape, durationToHide);
		}
		
	}
	
	/**
	 * Builds the repeating step task. isMoving is set on each step, so it turns true only after
	 * the first tick has run.
	 */
	private TimerTask createTask(final ShapeGroup shape, final double pixelsToMovePerUpdate, final OL_Animation_Direction direction){
		
		final TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				move(shape, pixelsToMovePerUpdate, direction);
				isMoving = true;
			}
		};
		
		return task;
		
	}
	
	/**
	 * The Y axis grows downward, so UP subtracts from Y.
	 */
	private void move(final ShapeGroup shape, final double pixelsToMovePerUpdate, final OL_Animation_Direction direction){
		
		switch(direction){

		case UP: 		shape.setY(shape.getY() - pixelsToMovePerUpdate) ;	break;
		case DOWN: 		shape.setY(shape.getY() + pixelsToMovePerUpdate) ;	break;
		case LEFT: 		shape.setX(shape.getX() - pixelsToMovePerUpdate) ;	break;
		case RIGHT: 	shape.setX(shape.getX() + pixelsToMovePerUpdate) ;	break;
		default: Logger.logError("Unexpected direction "+ direction + " in MovingElement.moveGroup() for shape " + shape.toString());
		}

	}
	
	/**
	 * 
	 * @param taskToCancel is the task that will be cancelled upon executing this task.
	 * @param moveIntoView whether the component ends up visible (true) or hidden (false)
	 * @param shape specifies the shape whose visibility is set when taskToCancel is cancelled
	 * @return a initialized task with the specified parameters
	 */
	private TimerTask cancelTask(final TimerTask taskToCancel, final boolean  moveIntoView, final ShapeGroup shape){
		
		// The task stops the step task and fixes the end visibility. Cancelling leaves the shape
		// wherever the last step put it.
		final TimerTask task = new TimerTask() {
			
			@Override
			public void run() {
				
				taskToCancel.cancel();
				isMoving = false;
				
				if(moveIntoView){
					isVisible = true;
					shape.setVisible(true);
				}else{
					isVisible = false;
					shape.setVisible(false);
				}
			}
		};
		
		return task;
	}
	
	
	/**
	 * Does nothing if moveShapeAndReturn has never been called, because both tasks are still
	 * null then.
	 */
	@Override
	public void cancelReturnTasks(){
		if(task_MoveReturn_Start != null){task_MoveReturn_Start.cancel();}
		if(task_MoveReturn_Stop != null){task_MoveReturn_Stop.cancel();}
	}
	
	@Override
	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * This changes only the flag, not the shape's own visibility.
	 */
	@Override
	public void setVisible(final boolean visibility) {
		isVisible = visibility;
	}

	@Override
	public boolean isMoving() {
		return isMoving;
	}

	@Override
	public String toString(){
		return super.toString();
	}
	
}

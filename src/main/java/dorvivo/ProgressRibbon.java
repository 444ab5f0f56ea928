/*
 * Draws a horizontal ribbon of up to five arrow-shaped step segments, each with a step number,
 * title and subtitle, and highlights the one active step. The shared state is v_ActiveStep.
 * setNextStep, setPreviousStep and setActiveStep move it, and the four replicated shapes read it
 * through f_getFillColor and f_getTextColor whenever their dynamic properties are set. Each
 * replicated shape makes p_NumSteps copies and shifts copy i right by i times v_WidthPerStep, so
 * the segments sit side by side. Set-up has a fixed order: the constructor builds the level and
 * shape wrappers; doCreate resets the active step, groups the hidden set-up frames, initializes
 * level and presentation and creates the copies; onStartup then registers the element. Parameter
 * setters hand every change to f_ThrowParamError with the parameter's name.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import grl_library.Logger;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 
 * ProgressRibbon
 * Material Design Library
 * 
 * A progress ribbon can be used at the top of your application to show progress in a task.
 * 
 */

public class ProgressRibbon extends NoLib_UIElement{

	/**
	 * Layer handed to f_RegisterShape in onStartup, which decides where the ribbon stacks relative
	 * to other registered elements.
	 */
	@AnyLogicInternalAPI
	private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.FloatAbovePage_4;
	
	
	/**
	 * Passed to f_RegisterForDemo in onStartup.
	 */
	@AnyLogicInternalAPI
	public static final boolean v_IsAllowedInDemo = true;	// registered as allowed in the demo
	
	/**
	 * The maximum number of steps in the ribbon.
	 * To change it, also change the parameter definition.
	 */
	@AnyLogicInternalAPI private static final int v_NumStepsMax = 5;	
	
	/**
	 * Horizontal distance between step copies and also the width of each arrow body. For example,
	 * step index 2 has its background at x = 600 and its title at x = 680.
	 */
	@AnyLogicInternalAPI private static final double v_WidthPerStep = 300;
	/**
	 * Zero-based index of the highlighted step. setupPlainVariables_ProgressRibbon sets it to 0,
	 * and only the three step setters change it after that.
	 */
	@AnyLogicInternalAPI private int v_ActiveStep;
	
	/**
	 * The active step gets the secondary colour and every other step the primary colour. Both are
	 * read from getSettings(p_Settings) on each call, not cached, so a different p_Settings takes
	 * effect the next time the dynamic properties run.
	 */
	@AnyLogicInternalAPI
	private Color f_getFillColor(int step){
		if (step == v_ActiveStep)
			return getSettings(p_Settings).getColorSecondary();
		return getSettings(p_Settings).getColorPrimary();
	}
	
	/**
	 * White text on the active (secondary-coloured) segment; the settings' light text colour on
	 * the others.
	 */
	@AnyLogicInternalAPI
	private Color f_getTextColor(int step){
		if (step == v_ActiveStep)
			return ColorConstants.white;
		return getSettings(p_Settings).getColorTextLight();
	}

	
	/**
	 * Returns the title of the given step (0-based), or an empty string if the step is not valid.
	 */
	@AnyLogicInternalAPI
	private String f_getTitle(int step){
		// The first check uses the fixed maximum, so only indexes 0 to 4 get past it. A rejected
		// index is logged and yields an empty string, which the title shape then shows as blank.
		if (step < 0 || step > v_NumStepsMax - 1) {
			Logger.logError(this, "You tried to change the ProgressRibbon step to " + step + ". However, only values between 1 and " 
					+ v_NumStepsMax + " are allowed in ProgressRibbon.f_getTitle in " + getName());
			return "";
		}
		// The second check uses the configured count. For example, with p_NumSteps = 3, index 3
		// passes the first check but is rejected here.
		if (step > p_NumSteps - 1 ) {
			Logger.logError(this, "Unexpected step value " + step + " used in ProgressRibbon.f_getTitle. You have not defined enough steps in the setup, only " + p_NumSteps );
			return "";
		}
		
		// Maps the zero-based index to the one-based field names: index 0 reads p_Title_Step1,
		// index 4 reads p_Title_Step5.
		if (step == 0) return this.p_Title_Step1;
		if (step == 1) return this.p_Title_Step2;
		if (step == 2) return this.p_Title_Step3;
		if (step == 3) return this.p_Title_Step4;
		if (step == 4) return this.p_Title_Step5;
					
		return null;
	}
	
	/**
	 * Returns the subtitle of the given step (0-based), or an empty string if the step is not valid.
	 */
	@AnyLogicInternalAPI
	private String f_getSubtitle(int step){
		// Same two-stage range check as f_getTitle: first against the fixed maximum of five, then
		// against p_NumSteps. Any rejected index logs an error and returns an empty string.
		if (step < 0 || step > v_NumStepsMax - 1) {
			Logger.logError(this, "You tried to change the ProgressRibbon step to " + step + ". However, only values between 1 and " 
					+ v_NumStepsMax + " are allowed in ProgressRibbon.f_getTitle in " + getName());
			return "";
		}
		if (step > p_NumSteps - 1 ) {
			Logger.logError(this, "Unexpected step value " + step + " used in ProgressRibbon.f_getTitle. You have not defined enough steps in the setup, only " + p_NumSteps );
			return "";
		}
		
		// Index 0 reads p_Subtitle_Step1, and so on up to index 4 for p_Subtitle_Step5.
		if (step == 0) return this.p_Subtitle_Step1;
		if (step == 1) return this.p_Subtitle_Step2;
		if (step == 2) return this.p_Subtitle_Step3;
		if (step == 3) return this.p_Subtitle_Step4;
		if (step == 4) return this.p_Subtitle_Step5;
					
		return null;
	}	
	
	/**
	 * 
	 * Checks the sanity of the setup; currently no checks are made.
	 */
	@AnyLogicInternalAPI 
	private void f_SanityCheckSetup(){
	}

	/**
	 * Shifts to the next step.
	 * If we are already at the final step, nothing happens.
	 */
	public void setNextStep(){
		// Stops at the last configured step. For example, with p_NumSteps = 3 and the active step
		// at 2, the call leaves it at 2.
		if (v_ActiveStep == p_NumSteps - 1) return;
		v_ActiveStep++;
	}
	
	/**
	 * Shifts to the previous step.
	 * If we are already on the first step, nothing happens.
	 */
	public void setPreviousStep(){
		// Stops at index 0 instead of going negative.
		if (v_ActiveStep == 0 ) return;
		v_ActiveStep--;
	}
	
	/**
	 * Returns the currently active step.
	 * @return The step is an index of the steps starting from 0. So if you have five steps, the values are: 0, 1, 2, 3, 4.
	 */
	public int getActiveStep(){
		return v_ActiveStep;
	}
	
	/**
	 * Sets the new active step. This can be any valid step as defined in the setup page, including setting it directly to the first or last step.
	 * @param newStep The step is an index of the steps starting from 0. So if you have five steps, the values are: 0, 1, 2, 3, 4.
	 */
	public void setActiveStep(int newStep) {
		// Checks against the fixed maximum first and then against p_NumSteps. On either failure
		// the active step is left as it was and only an error is logged.
		if (newStep < 0 || newStep > v_NumStepsMax - 1) {
			Logger.logError(this, "You tried to change the ProgressRibbon step to " + newStep + ". However, only values between 1 and " 
					+ v_NumStepsMax + " are allowed in ProgressRibbon.setActiveStep in " + getName());
			return;
		}
		if (newStep > p_NumSteps - 1 ) {
			Logger.logError(this, "Unexpected step value " + newStep + " used in ProgressRibbon.setActiveStep. You have not defined enough steps in the setup, only " + p_NumSteps );
			return;
		}
		// Only reached for 0 <= newStep < p_NumSteps. The new value shows in the colours the next
		// time the shapes' dynamic properties are set.
		v_ActiveStep = newStep;
	}

	/**
	 * Static, so it is built once from the class and shared by every instance through
	 * getElementDesciptors.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(ProgressRibbon.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@Override
	public Scale getScale() {
		return scale;
	}
	
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	
/**
 * Source of all colours through getSettings in f_getFillColor and f_getTextColor.
 */
@AnyLogicInternalAPI
public Settings p_Settings;

@AnyLogicInternalCodegenAPI
public Settings _p_Settings_DefaultValue_xjal() {
ProgressRibbon self = this;
	// Defaults to null, so a value has to arrive through the full constructor or setParameter
	// before the colours come from real settings.
	return null;
}

/**
 * Uses a reference comparison, so assigning the same object is a no-op. Otherwise it stores the
 * value, runs the change hook with the old value, then calls onChange.
 */
public void set_p_Settings(Settings value) {
	if (value == p_Settings) {
		return;
	}
	Settings oldValue = p_Settings;
	p_Settings = value;
	onChange_p_Settings_xjal(oldValue);
	onChange();
}

/**
 * Runs the change hook with the current value passed as the oldValue argument.
 */
protected void onChange_p_Settings() {
	onChange_p_Settings_xjal(p_Settings);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Settings_xjal(Settings oldValue) {
	// Every parameter hook in this class does the same thing: it calls f_ThrowParamError with its
	// own parameter name.
	f_ThrowParamError("p_Settings");
}

/**
 * Number of steps shown. It is the replication count of all four step shapes and the upper bound
 * used by the step setters and the text getters. Values above five fail the text getters' first
 * range check.
 */
@AnyLogicInternalAPI
public int p_NumSteps;

@AnyLogicInternalCodegenAPI
public int _p_NumSteps_DefaultValue_xjal() {
// Holds only the default value; setParametersToDefaultValues copies it into p_NumSteps.
ProgressRibbon self = this;
	/*
	 * How many steps are needed for the progress ribbon? For example, if it is a wizard, how many steps are there in the wizard? 
	 * The setup allows you to define a maximum of 5 steps. You can implement a sequence with fewer than 5 steps, but not 6 or more.
	 */
	return 5;
}

/**
 * Integers compare by value here, so setting 5 when the field is already 5 runs no hooks.
 */
public void set_p_NumSteps(int value) {
	if (value == p_NumSteps) {
		return;
	}
	int oldValue = p_NumSteps;
	p_NumSteps = value;
	onChange_p_NumSteps_xjal(oldValue);
	onChange();
}

protected void onChange_p_NumSteps() {
	onChange_p_NumSteps_xjal(p_NumSteps);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_NumSteps_xjal(int oldValue) {
	f_ThrowParamError("p_NumSteps");
}

@AnyLogicInternalAPI
public String p_Title_Step1;

@AnyLogicInternalCodegenAPI
public String _p_Title_Step1_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The title is the larger heading. Test out a few values to see length.
	 */
	return "Title 1";
}

/**
 * Strings compare by reference, so an equal string held in a different object still counts as a
 * change and triggers the hooks.
 */
public void set_p_Title_Step1(String value) {
	if (value == p_Title_Step1) {
		return;
	}
	String oldValue = p_Title_Step1;
	p_Title_Step1 = value;
	onChange_p_Title_Step1_xjal(oldValue);
	onChange();
}

protected void onChange_p_Title_Step1() {
	onChange_p_Title_Step1_xjal(p_Title_Step1);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Title_Step1_xjal(String oldValue) {
	f_ThrowParamError("p_Title_Step1");
}

/**
 * Shown under the title of step index 0 by f_getSubtitle.
 */
@AnyLogicInternalAPI
public String p_Subtitle_Step1;

@AnyLogicInternalCodegenAPI
public String _p_Subtitle_Step1_DefaultValue_xjal() {
// The platform line separator splits the default into two visible lines, matching the two-line
// space the subtitle shape leaves below the title.
ProgressRibbon self = this;
	/*
	 * The subtitle is for the smaller text below the title. It may contain a line break.
	 */
	return "Subtitle 1 first line " + System.lineSeparator() + "and possibly line 2";
}

public void set_p_Subtitle_Step1(String value) {
	if (value == p_Subtitle_Step1) {
		return;
	}
	String oldValue = p_Subtitle_Step1;
	p_Subtitle_Step1 = value;
	onChange_p_Subtitle_Step1_xjal(oldValue);
	onChange();
}

protected void onChange_p_Subtitle_Step1() {
	onChange_p_Subtitle_Step1_xjal(p_Subtitle_Step1);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Subtitle_Step1_xjal(String oldValue) {
	f_ThrowParamError("p_Subtitle_Step1");
}

@AnyLogicInternalAPI
public String p_Title_Step2;

@AnyLogicInternalCodegenAPI
public String _p_Title_Step2_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The title is the larger heading. Test out a few values to see length.
	 */
	return "Title 2";
}

public void set_p_Title_Step2(String value) {
	if (value == p_Title_Step2) {
		return;
	}
	String oldValue = p_Title_Step2;
	p_Title_Step2 = value;
	onChange_p_Title_Step2_xjal(oldValue);
	onChange();
}

protected void onChange_p_Title_Step2() {
	onChange_p_Title_Step2_xjal(p_Title_Step2);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Title_Step2_xjal(String oldValue) {
	f_ThrowParamError("p_Title_Step2");
}

@AnyLogicInternalAPI
public String p_Subtitle_Step2;

@AnyLogicInternalCodegenAPI
public String _p_Subtitle_Step2_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The subtitle is for the smaller text below the title. It may contain a line break.
	 */
	return "Subtitle 2 first line " + System.lineSeparator() + "and possibly line 2";
}

public void set_p_Subtitle_Step2(String value) {
	if (value == p_Subtitle_Step2) {
		return;
	}
	String oldValue = p_Subtitle_Step2;
	p_Subtitle_Step2 = value;
	onChange_p_Subtitle_Step2_xjal(oldValue);
	onChange();
}

protected void onChange_p_Subtitle_Step2() {
	onChange_p_Subtitle_Step2_xjal(p_Subtitle_Step2);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Subtitle_Step2_xjal(String oldValue) {
	f_ThrowParamError("p_Subtitle_Step2");
}

@AnyLogicInternalAPI
public String p_Title_Step3;

@AnyLogicInternalCodegenAPI
public String _p_Title_Step3_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The title is the larger heading. Test out a few values to see length.
	 */
	return "Title 3";
}

public void set_p_Title_Step3(String value) {
	if (value == p_Title_Step3) {
		return;
	}
	String oldValue = p_Title_Step3;
	p_Title_Step3 = value;
	onChange_p_Title_Step3_xjal(oldValue);
	onChange();
}

protected void onChange_p_Title_Step3() {
	onChange_p_Title_Step3_xjal(p_Title_Step3);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Title_Step3_xjal(String oldValue) {
	f_ThrowParamError("p_Title_Step3");
}

@AnyLogicInternalAPI
public String p_Subtitle_Step3;

@AnyLogicInternalCodegenAPI
public String _p_Subtitle_Step3_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The subtitle is for the smaller text below the title. It may contain a line break.
	 */
	return "Subtitle 3 first line " + System.lineSeparator() + "and possibly line 2";
}

public void set_p_Subtitle_Step3(String value) {
	if (value == p_Subtitle_Step3) {
		return;
	}
	String oldValue = p_Subtitle_Step3;
	p_Subtitle_Step3 = value;
	onChange_p_Subtitle_Step3_xjal(oldValue);
	onChange();
}

protected void onChange_p_Subtitle_Step3() {
	onChange_p_Subtitle_Step3_xjal(p_Subtitle_Step3);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Subtitle_Step3_xjal(String oldValue) {
	f_ThrowParamError("p_Subtitle_Step3");
}

@AnyLogicInternalAPI
public String p_Title_Step4;

@AnyLogicInternalCodegenAPI
public String _p_Title_Step4_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The title is the larger heading. Test out a few values to see length.
	 */
	return "Title 4";
}

public void set_p_Title_Step4(String value) {
	if (value == p_Title_Step4) {
		return;
	}
	String oldValue = p_Title_Step4;
	p_Title_Step4 = value;
	onChange_p_Title_Step4_xjal(oldValue);
	onChange();
}

protected void onChange_p_Title_Step4() {
	onChange_p_Title_Step4_xjal(p_Title_Step4);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Title_Step4_xjal(String oldValue) {
	f_ThrowParamError("p_Title_Step4");
}

@AnyLogicInternalAPI
public String p_Subtitle_Step4;

@AnyLogicInternalCodegenAPI
public String _p_Subtitle_Step4_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The subtitle is for the smaller text below the title. It may contain a line break.
	 */
	return "Subtitle 4 first line " + System.lineSeparator() + "and possibly line 2";
}

public void set_p_Subtitle_Step4(String value) {
	if (value == p_Subtitle_Step4) {
		return;
	}
	String oldValue = p_Subtitle_Step4;
	p_Subtitle_Step4 = value;
	onChange_p_Subtitle_Step4_xjal(oldValue);
	onChange();
}

protected void onChange_p_Subtitle_Step4() {
	onChange_p_Subtitle_Step4_xjal(p_Subtitle_Step4);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Subtitle_Step4_xjal(String oldValue) {
	f_ThrowParamError("p_Subtitle_Step4");
}

@AnyLogicInternalAPI
public String p_Title_Step5;

@AnyLogicInternalCodegenAPI
public String _p_Title_Step5_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The title is the larger heading. Test out a few values to see length.
	 */
	return "Title 5";
}

public void set_p_Title_Step5(String value) {
	if (value == p_Title_Step5) {
		return;
	}
	String oldValue = p_Title_Step5;
	p_Title_Step5 = value;
	onChange_p_Title_Step5_xjal(oldValue);
	onChange();
}

protected void onChange_p_Title_Step5() {
	onChange_p_Title_Step5_xjal(p_Title_Step5);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Title_Step5_xjal(String oldValue) {
	f_ThrowParamError("p_Title_Step5");
}

@AnyLogicInternalAPI
public String p_Subtitle_Step5;

@AnyLogicInternalCodegenAPI
public String _p_Subtitle_Step5_DefaultValue_xjal() {
ProgressRibbon self = this;
	/*
	 * The subtitle is for the smaller text below the title. It may contain a line break.
	 */
	return "Subtitle 5 first line " + System.lineSeparator() + "and possibly line 2";
}

public void set_p_Subtitle_Step5(String value) {
	if (value == p_Subtitle_Step5) {
		return;
	}
	String oldValue = p_Subtitle_Step5;
	p_Subtitle_Step5 = value;
	onChange_p_Subtitle_Step5_xjal(oldValue);
	onChange();
}

protected void onChange_p_Subtitle_Step5() {
	onChange_p_Subtitle_Step5_xjal(p_Subtitle_Step5);
}

@AnyLogicInternalCodegenAPI
protected void onChange_p_Subtitle_Step5_xjal(String oldValue) {
	f_ThrowParamError("p_Subtitle_Step5");
}


/**
 * Cache for getParameterNames. It is static, so it is filled on the first call and reused by all
 * instances.
 */
@AnyLogicInternalCodegenAPI
private static String[] parameterNames;

/**
 * The superclass resets its own parameters first. Each field here then takes its default method's
 * value directly, so no change hooks or onChange run during the reset.
 */
@Override
public void setParametersToDefaultValues() {
	super.setParametersToDefaultValues();
	p_Settings = _p_Settings_DefaultValue_xjal();
	p_NumSteps = _p_NumSteps_DefaultValue_xjal();
	p_Title_Step1 = _p_Title_Step1_DefaultValue_xjal();
	p_Subtitle_Step1 = _p_Subtitle_Step1_DefaultValue_xjal();
	p_Title_Step2 = _p_Title_Step2_DefaultValue_xjal();
	p_Subtitle_Step2 = _p_Subtitle_Step2_DefaultValue_xjal();
	p_Title_Step3 = _p_Title_Step3_DefaultValue_xjal();
	p_Subtitle_Step3 = _p_Subtitle_Step3_DefaultValue_xjal();
	p_Title_Step4 = _p_Title_Step4_DefaultValue_xjal();
	p_Subtitle_Step4 = _p_Subtitle_Step4_DefaultValue_xjal();
	p_Title_Step5 = _p_Title_Step5_DefaultValue_xjal();
	p_Subtitle_Step5 = _p_Subtitle_Step5_DefaultValue_xjal();
}

/**
 * With callOnChange true, the value goes through the matching setter (hook plus onChange); with
 * false, the field is written directly. Known names return true, and unknown names are passed on
 * to the superclass.
 */
@Override
public boolean setParameter(String name, Object value, boolean callOnChange) {
	switch (name) {
		case "p_Settings": {
			if (callOnChange) {
				set_p_Settings((Settings) value);
			} else {
				this.p_Settings = (Settings) value;
			}
			return true;
		}
		case "p_NumSteps": {
			if (callOnChange) {
				// Any Number is accepted and truncated by intValue. For example, a Double of 3.7
				// becomes 3 steps.
				set_p_NumSteps(((Number) value).intValue());
			} else {
				this.p_NumSteps = ((Number) value).intValue();
			}
			return true;
		}
		case "p_Title_Step1": {
			if (callOnChange) {
				set_p_Title_Step1((String) value);
			} else {
				this.p_Title_Step1 = (String) value;
			}
			return true;
		}
		case "p_Subtitle_Step1": {
			if (callOnChange) {
				set_p_Subtitle_Step1((String) value);
			} else {
				this.p_Subtitle_Step1 = (String) value;
			}
			return true;
		}
		case "p_Title_Step2": {
			if (callOnChange) {
				set_p_Title_Step2((String) value);
			} else {
				this.p_Title_Step2 = (String) value;
			}
			return true;
		}
		case "p_Subtitle_Step2": {
			if (callOnChange) {
				set_p_Subtitle_Step2((String) value);
			} else {
				this.p_Subtitle_Step2 = (String) value;
			}
			return true;
		}
		case "p_Title_Step3": {
			if (callOnChange) {
				set_p_Title_Step3((String) value);
			} else {
				this.p_Title_Step3 = (String) value;
			}
			return true;
		}
		case "p_Subtitle_Step3": {
			if (callOnChange) {
				set_p_Subtitle_Step3((String) value);
			} else {
				this.p_Subtitle_Step3 = (String) value;
			}
			return true;
		}
		case "p_Title_Step4": {
			if (callOnChange) {
				set_p_Title_Step4((String) value);
			} else {
				this.p_Title_Step4 = (String) value;
			}
			return true;
		}
		case "p_Subtitle_Step4": {
			if (callOnChange) {
				set_p_Subtitle_Step4((String) value);
			} else {
				this.p_Subtitle_Step4 = (String) value;
			}
			return true;
		}
		case "p_Title_Step5": {
			if (callOnChange) {
				set_p_Title_Step5((String) value);
			} else {
				this.p_Title_Step5 = (String) value;
			}
			return true;
		}
		case "p_Subtitle_Step5": {
			if (callOnChange) {
				set_p_Subtitle_Step5((String) value);
			} else {
				this.p_Subtitle_Step5 = (String) value;
			}
			return true;
		}
	}
	return super.setParameter(name, value, callOnChange);
}

/**
 * p_NumSteps is boxed to Integer. The unchecked cast means a mismatched T only fails where the
 * caller uses the result, with a ClassCastException.
 */
@Override
@SuppressWarnings("unchecked")
public <T> T getParameter(String name) {
	switch (name) {
		case "p_Settings": return (T) p_Settings;
		case "p_NumSteps": return (T) (Integer) p_NumSteps;
		case "p_Title_Step1": return (T) p_Title_Step1;
		case "p_Subtitle_Step1": return (T) p_Subtitle_Step1;
		case "p_Title_Step2": return (T) p_Title_Step2;
		case "p_Subtitle_Step2": return (T) p_Subtitle_Step2;
		case "p_Title_Step3": return (T) p_Title_Step3;
		case "p_Subtitle_Step3": return (T) p_Subtitle_Step3;
		case "p_Title_Step4": return (T) p_Title_Step4;
		case "p_Subtitle_Step4": return (T) p_Subtitle_Step4;
		case "p_Title_Step5": return (T) p_Title_Step5;
		case "p_Subtitle_Step5": return (T) p_Subtitle_Step5;
	}
	return super.getParameter(name);
}


@Override
public String[] getParameterNames() {
	// On the first call, the superclass's names are copied and the twelve names of this class are
	// appended in declaration order. Later calls return the cached array.
	String[] result = ProgressRibbon.parameterNames;
	if (result == null) {
		List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
		list.add("p_Settings");
		list.add("p_NumSteps");
		list.add("p_Title_Step1");
		list.add("p_Subtitle_Step1");
		list.add("p_Title_Step2");
		list.add("p_Subtitle_Step2");
		list.add("p_Title_Step3");
		list.add("p_Subtitle_Step3");
		list.add("p_Title_Step4");
		list.add("p_Subtitle_Step4");
		list.add("p_Title_Step5");
		list.add("p_Subtitle_Step5");
		result = list.toArray(new String[list.size()]);
		ProgressRibbon.parameterNames = result;
	}
	return result;
}

  /**
   * Each Font field is static and shared by every instance; the fields assigned from another Font
   * field share that same object.
   */
  @AnyLogicInternalCodegenAPI
  protected static final Font _text_StepSubtitle_Font = new Font("SansSerif",Font.ITALIC,20);

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_StepTitle_Font = new Font("SansSerif",Font.BOLD,24);

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_StepNumber_Font = new Font("SansSerif",Font.PLAIN,48);

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Title_Functions_Font = new Font("SansSerif",Font.BOLD,16);

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_FrameHeading_Font = _text_StepTitle_Font;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Description_Font = new Font("SansSerif",Font.ITALIC,14);

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;

  // shape ids
  @AnyLogicInternalCodegenAPI
  protected static final int _pl_Step_Background = 15;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_StepSubtitle = 16;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_StepTitle = 17;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_StepNumber = 18;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameMain = 19;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameFunctions = 20;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Functions = 21;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_FrameHeading = 22;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Description = 23;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameVariables = 24;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Variables = 25;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameParameters = 26;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Parameters = 27;
  @AnyLogicInternalCodegenAPI
  protected static final int _rec_FrameAgents = 28;
  @AnyLogicInternalCodegenAPI
  protected static final int _text_Title_Agents = 29;
  @AnyLogicInternalCodegenAPI
  protected static final int _gr_SetupElements = 30;
  @AnyLogicInternalCodegenAPI
  protected static final int _im_Icon = 31;
  /**
   * One past the highest shape id this class uses (15 to 31).
   */
  @AnyLogicInternalCodegenAPI
  protected static final int _SHAPE_NEXT_ID_xjal = 32;

  /**
   * Each of the four replicated fields holds one shape copy per step, counted by its _Replication
   * method.
   */
  protected ReplicatedShape<ShapePolyLine> pl_Step_Background;
  protected ReplicatedShape<ShapeText> text_StepSubtitle;
  protected ReplicatedShape<ShapeText> text_StepTitle;
  protected ReplicatedShape<ShapeText> text_StepNumber;
  protected ShapeRoundedRectangle rec_FrameMain;
  protected ShapeRoundedRectangle rec_FrameFunctions;
  protected ShapeText text_Title_Functions;
  protected ShapeText text_FrameHeading;
  protected ShapeText text_Description;
  protected ShapeRoundedRectangle rec_FrameVariables;
  protected ShapeText text_Title_Variables;
  protected ShapeRoundedRectangle rec_FrameParameters;
  protected ShapeText text_Title_Parameters;
  protected ShapeRoundedRectangle rec_FrameAgents;
  protected ShapeText text_Title_Agents;
  /**
   * Groups the eleven set-up frame shapes, which are all created hidden and stay out of the
   * running ribbon.
   */
  protected ShapeGroup gr_SetupElements;
  protected ShapeImage im_Icon;
  /**
   * Receives the four step shapes and the set-up group in _initialize_level; levels appends it to
   * the superclass's levels.
   */
  protected Level level;
  private Level[] levels;


  /**
   * These three back-references are filled by setupReferences and are null unless the owner is a
   * NoLib_AppBar. They are transient and serialized as references.
   */
  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient NoLib_AppBar noLib_AppBar;

  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Page page;

  @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
  public transient Main main;

  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID = 3073708911701932704L;

  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isPublicPresentationDefined(){
    // The superclass's answer is computed but ignored; this class always reports a presentation.
    super.isPublicPresentationDefined();
    return true;
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isEmbeddedAgentPresentationVisible(Agent who) {
    return super.isEmbeddedAgentPresentationVisible(who);
  }

  /**
   * With width 300 the outline runs through (0,0), (300,0), (330,42), (300,84), (0,84) and
   * (30,42). That makes a right-pointing arrow with a notch on its left side. The next copy starts
   * at x = 300, so its notch point (330,42) meets this arrow's tip.
   */
  @AnyLogicInternalCodegenAPI
  protected static final double[] _pl_Step_Background_pointsDX_xjal() {
    double[] ret = new double[]{0.0, v_WidthPerStep, v_WidthPerStep + 30, v_WidthPerStep, 0.0, 30.0};
    return ret;
  }

  @AnyLogicInternalCodegenAPI
  protected static final double[] _pl_Step_Background_pointsDY_xjal() {
    // Segment height is 84, and both the tip and the notch sit at half height, 42.
    double[] ret = new double[]{0.0, 0.0, 42.0, 84.0, 84.0, 42.0};
    return ret;
  }

  /**
   * All points lie in the flat 2D plane.
   */
  @AnyLogicInternalCodegenAPI
  protected static final double[] _pl_Step_Background_pointsDZ_xjal() {
    double[] ret = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    return ret;
  }

  /**
   * Only the step shapes and the set-up group go on the level directly. The frame shapes reach it
   * through gr_SetupElements.
   */
  @AnyLogicInternalCodegenAPI
  private void _initialize_level() {
    level.addAll(new LevelElement[] {
      pl_Step_Background, text_StepSubtitle, text_StepTitle, text_StepNumber, gr_SetupElements});
  }


  /**
   * Places copy i at i times 300 and picks its fill from the active state. For example, with
   * v_ActiveStep = 1, copy 1 gets the secondary colour at x = 300.
   */
  @AnyLogicInternalCodegenAPI
  private void _pl_Step_Background_SetDynamicParams(ShapePolyLine _shape, int defaultShapeIndex){
    _shape.setX(defaultShapeIndex * v_WidthPerStep);
    _shape.setFillColor(f_getFillColor(defaultShapeIndex));
  }

  @AnyLogicInternalCodegenAPI
  protected ShapePolyLine _pl_Step_Background_createShapeWithStaticProperties_xjal(int defaultShapeIndex){
    // Builds a closed, filled six-point polyline with a gray outline. The fill colour set here is
    // replaced by _pl_Step_Background_SetDynamicParams.
    ShapePolyLine _shape = new ShapePolyLine(SHAPE_DRAW_2D, true
        , 0.0, 0.0, 0.0, ColorConstants.gray, _pl_Step_Background_Fill_Color, 6, _pl_Step_Background_pointsDX_xjal(), _pl_Step_Background_pointsDY_xjal(), _pl_Step_Background_pointsDZ_xjal()
        , true
        , 10.0, 1.0, LINE_STYLE_SOLID);
    return _shape;
  }

  protected static final Color _pl_Step_Background_Fill_Color = new Color(-15989427,true);

  @AnyLogicInternalCodegenAPI
  private int _pl_Step_Background_Replication(){
    return p_NumSteps;
  }

  @AnyLogicInternalCodegenAPI
  private void _text_StepSubtitle_SetDynamicParams(ShapeText _shape, int defaultShapeIndex){
    // The subtitle text starts 80 units into its segment. Its y of 30, set at creation, puts it
    // below the title at y 0.
    _shape.setX(80 + defaultShapeIndex * v_WidthPerStep);
    _shape.setColor(f_getTextColor(defaultShapeIndex));
    _shape.setText(f_getSubtitle(defaultShapeIndex));
  }

  @AnyLogicInternalCodegenAPI
  protected ShapeText _text_StepSubtitle_createShapeWithStaticProperties_xjal(int defaultShapeIndex){
    // The text passed here is only the initial value; _text_StepSubtitle_SetDynamicParams replaces
    // it with f_getSubtitle's result.
    ShapeText _shape = new ShapeText(SHAPE_DRAW_2D, true
        , 80.0, 30.0, 0.0, 0.0, ColorConstants.white, "Step subtitle (15 chars)\ntwo lines possible", _text_StepSubtitle_Font, ALIGNMENT_LEFT);
    return _shape;
  }

  @AnyLogicInternalCodegenAPI
  private int _text_StepSubtitle_Replication(){
    return p_NumSteps;
  }

  @AnyLogicInternalCodegenAPI
  private void _text_StepTitle_SetDynamicParams(ShapeText _shape, int defaultShapeIndex){
    // Same x as the subtitle, so the title and subtitle are left-aligned within each segment.
    _shape.setX(80 + defaultShapeIndex * v_WidthPerStep);
    _shape.setColor(f_getTextColor(defaultShapeIndex));
    _shape.setText(f_getTitle(defaultShapeIndex));
  }

  @AnyLogicInternalCodegenAPI
  protected ShapeText _text_StepTitle_createShapeWithStaticProperties_xjal(int defaultShapeIndex){
    ShapeText _shape = new ShapeText(SHAPE_DRAW_2D, true
        , 80.0, 0.0, 0.0, 0.0, ColorConstants.white, "Step title (18 chars)", _text_StepTitle_Font, ALIGNMENT_LEFT);
    return _shape;
  }

  @AnyLogicInternalCodegenAPI
  private int _text_StepTitle_Replication(){
    return p_NumSteps;
  }

  @AnyLogicInternalCodegenAPI
  private void _text_StepNumber_SetDynamicParams(ShapeText _shape, int defaultShapeIndex){
    // The number is centred 55 units into the segment, just left of the title column at 80.
    _shape.setX(55 + defaultShapeIndex * v_WidthPerStep);
    _shape.setColor(f_getTextColor(defaultShapeIndex));
    // Shows the one-based number, so index 0 displays 1.
    _shape.setText(defaultShapeIndex + 1);
  }

  @AnyLogicInternalCodegenAPI
  protected ShapeText _text_StepNumber_createShapeWithStaticProperties_xjal(int defaultShapeIndex){
    ShapeText _shape = new ShapeText(SHAPE_DRAW_2D, true
        , 55.0, 10.0, 0.0, 0.0, ColorConstants.white, "1", _text_StepNumber_Font, ALIGNMENT_CENTER);
    return _shape;
  }

  @AnyLogicInternalCodegenAPI
  private int _text_StepNumber_Replication(){
    return p_NumSteps;
  }

  @Override
  public Level[] getLevels() {
    return levels;
  }

  /**
   * Each anonymous ReplicatedShape hands its count, its creation and its per-copy updates to the
   * private methods above. The static set-up shapes are built here too, before gr_SetupElements
   * can collect them.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0() {
    pl_Step_Background = new ReplicatedShape<ShapePolyLine>(){

    
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3073708911696690848L;

      @Override
      public Class<ShapePolyLine> getShapeClass() {
        return ShapePolyLine.class;
      }
    
      @Override
      public int getReplication() {
        return _pl_Step_Background_Replication();
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public ShapePolyLine createShapeWithStaticProperties_xjal(int defaultShapeIndex) {
        ShapePolyLine _shape = _pl_Step_Background_createShapeWithStaticProperties_xjal(defaultShapeIndex);
        return _shape;
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public void setShapeDynamicProperties_xjal(ShapePolyLine _shape, int defaultShapeIndex) {
        _pl_Step_Background_SetDynamicParams(_shape, defaultShapeIndex);
      }
    
    };
    text_StepSubtitle = new ReplicatedShape<ShapeText>(){

    
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3073708911696690869L;

      @Override
      public Class<ShapeText> getShapeClass() {
        return ShapeText.class;
      }
    
      @Override
      public int getReplication() {
        return _text_StepSubtitle_Replication();
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public ShapeText createShapeWithStaticProperties_xjal(int defaultShapeIndex) {
        ShapeText _shape = _text_StepSubtitle_createShapeWithStaticProperties_xjal(defaultShapeIndex);
        return _shape;
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public void setShapeDynamicProperties_xjal(ShapeText _shape, int defaultShapeIndex) {
        _text_StepSubtitle_SetDynamicParams(_shape, defaultShapeIndex);
      }
    
    };
    text_StepTitle = new ReplicatedShape<ShapeText>(){

    
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3073708911696690868L;

      @Override
      public Class<ShapeText> getShapeClass() {
        return ShapeText.class;
      }
    
      @Override
      public int getReplication() {
        return _text_StepTitle_Replication();
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public ShapeText createShapeWithStaticProperties_xjal(int defaultShapeIndex) {
        ShapeText _shape = _text_StepTitle_createShapeWithStaticProperties_xjal(defaultShapeIndex);
        return _shape;
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public void setShapeDynamicProperties_xjal(ShapeText _shape, int defaultShapeIndex) {
        _text_StepTitle_SetDynamicParams(_shape, defaultShapeIndex);
      }
    
    };
    text_StepNumber = new ReplicatedShape<ShapeText>(){

    
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = 3073708911696690848L;

      @Override
      public Class<ShapeText> getShapeClass() {
        return ShapeText.class;
      }
    
      @Override
      public int getReplication() {
        return _text_StepNumber_Replication();
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public ShapeText createShapeWithStaticProperties_xjal(int defaultShapeIndex) {
        ShapeText _shape = _text_StepNumber_createShapeWithStaticProperties_xjal(defaultShapeIndex);
        return _shape;
      }
    
      @Override
      @AnyLogicInternalCodegenAPI
      public void setShapeDynamicProperties_xjal(ShapeText _shape, int defaultShapeIndex) {
        _text_StepNumber_SetDynamicParams(_shape, defaultShapeIndex);
      }
    
    };
    
    // The set-up frames and labels are all created with visibility false.
    rec_FrameMain = new ShapeRoundedRectangle(false
        
        , -590.0, -180.0, 0.0, ColorConstants.black, ColorConstants.silver, 1210.0, 480.0, 10.0, 1.0, LINE_STYLE_SOLID
    );
    rec_FrameMain.setVisible(false);
    rec_FrameFunctions = new ShapeRoundedRectangle(false
        
        , -580.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID
    );
    rec_FrameFunctions.setVisible(false);
    text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false
        , -440.0, -70.0, 0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
    text_Title_Functions.setVisible(false);
    text_FrameHeading = new ShapeText(SHAPE_DRAW_2D, false
        , 20.0, -170.0, 0.0, 0.0, ColorConstants.black, "Progress ribbon", _text_FrameHeading_Font, ALIGNMENT_CENTER);
    text_FrameHeading.setVisible(false);
    text_Description = new ShapeText(SHAPE_DRAW_2D, false
        , -570.0, -130.0, 0.0, 0.0, ColorConstants.black, "A progress ribbon can be used on the top of a page to indicate current status from between 2-5 steps.", _text_Description_Font, ALIGNMENT_LEFT);
    text_Description.setVisible(false);
    rec_FrameVariables = new ShapeRoundedRectangle(false
        
        , -280.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID
    );
    rec_FrameVariables.setVisible(false);
    text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false
        , -140.0, -70.0, 0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
    text_Title_Variables.setVisible(false);
    rec_FrameParameters = new ShapeRoundedRectangle(false
        
        , 20.0, -79.86, 0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 369.86, 10.0, 1.0, LINE_STYLE_SOLID
    );
    rec_FrameParameters.setVisible(false);
    text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false
        , 160.0, -70.0, 0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
    text_Title_Parameters.setVisible(false);
    rec_FrameAgents = new ShapeRoundedRectangle(false
        
        , 320.0, -79.86, 0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 307.582, 10.0, 1.0, LINE_STYLE_SOLID
    );
    rec_FrameAgents.setVisible(false);
    text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false
        , 460.0, -70.0, 0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
    text_Title_Agents.setVisible(false);
    // The icon image is later placed in the icon group by doCreate.
    im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true
        
        , -16.0, -16.0, 0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[]{"icon_ProgressRibbon_32_32.png"});
  }

  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0() {
    // Must run after _createPersistentElementsBP0 because it lists those already-built frame
    // shapes. The group itself is hidden, at offset (710, 320).
    gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false
        , 710.0, 320.0, 0.0, 0.0, new Object[]{rec_FrameMain, rec_FrameFunctions, text_Title_Functions, text_FrameHeading, text_Description, rec_FrameVariables, text_Title_Variables, rec_FrameParameters, text_Title_Parameters, rec_FrameAgents, text_Title_Agents});
    gr_SetupElements.setVisible(false);
    
  }

  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0() {
  }

  /**
   * Builds the level and appends it to the superclass's levels before the shapes are built, so
   * getLevels includes it from construction on.
   */
  private void instantiatePersistentElements(){
    level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
    levels = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] {
      level});
    _createPersistentElementsBP0();
  }




  @Override
  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape() {
    return presentation;
  }





  @Override
  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape() {
    return icon;
  }


  /**
   * Constructor to use when creating top-level agents from XJAL
   **/
  public ProgressRibbon(Engine engine, Agent owner, AgentList<? extends ProgressRibbon> ownerPopulation) {
    super(engine, owner, ownerPopulation);
    // Builds levels and shapes, then resolves the owner-based references.
    instantiateBaseStructureThis_xjal();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal(){
    // Re-resolves the NoLib_AppBar, Page and Main references so they follow the new owner.
    super.onOwnerChanged_xjal();
    setupReferences();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void instantiateBaseStructure_xjal(){
    // Rebuilds the superclass's structure first, then this class's levels, shapes and references.
    super.instantiateBaseStructure_xjal();
    instantiateBaseStructureThis_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void instantiateBaseStructureThis_xjal(){
    instantiatePersistentElements();
    setupReferences();
  }

  @AnyLogicInternalCodegenAPI
  private void setupReferences() {
    // get_Page and get_Main both go through get_NoLib_AppBar, so all three are null when the owner
    // is of another type.
    noLib_AppBar=get_NoLib_AppBar();
    page=get_Page();
    main=get_Main();
  }

  /**
   * No argument constructor
   **/
  public ProgressRibbon() {
    // Parameters keep whatever values they have until setParametersToDefaultValues or setParameter
    // sets them.
    super();
  }

  /**
   * Constructor
   **/
  public ProgressRibbon(Settings p_Settings, int p_NumSteps, String p_Title_Step1, String p_Subtitle_Step1, String p_Title_Step2, String p_Subtitle_Step2, String p_Title_Step3, String p_Subtitle_Step3, String p_Title_Step4, String p_Subtitle_Step4, String p_Title_Step5, String p_Subtitle_Step5) {
    super();
    // Marks the parameters as set, then assigns the fields directly, so none of the change hooks
    // run during construction.
    markParametersAreSet();
    this.p_Settings = p_Settings;
    this.p_NumSteps = p_NumSteps;
    this.p_Title_Step1 = p_Title_Step1;
    this.p_Subtitle_Step1 = p_Subtitle_Step1;
    this.p_Title_Step2 = p_Title_Step2;
    this.p_Subtitle_Step2 = p_Subtitle_Step2;
    this.p_Title_Step3 = p_Title_Step3;
    this.p_Subtitle_Step3 = p_Subtitle_Step3;
    this.p_Title_Step4 = p_Title_Step4;
    this.p_Subtitle_Step4 = p_Subtitle_Step4;
    this.p_Title_Step5 = p_Title_Step5;
    this.p_Subtitle_Step5 = p_Subtitle_Step5;
  }


  @Override
  @AnyLogicInternalCodegenAPI
  public void doCreate() {
    // The order matters here. The active step is reset first; the set-up group must exist before
    // the level gets its elements; and the level and presentation are initialized before the
    // replicated copies are created.
    super.doCreate();
    setupPlainVariables_ProgressRibbon();
    _createPersistentElementsAP0();
    _initialize_level();
    level.initialize();
    presentation.initialize_xjal(false, false, new Object[]{level});
    // Each wrapper's getReplication returns p_NumSteps, so this call makes one copy per configured
    // step.
    text_StepNumber.createShapes();
    text_StepTitle.createShapes();
    text_StepSubtitle.createShapes();
    pl_Step_Background.createShapes();
    
    // Puts im_Icon into the icon group using the element descriptors registered under this class's
    // key.
    icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.ProgressRibbon.icon", "modelElementDescriptors"), false, true, new Object[]{im_Icon});
    icon.setIconOffsets(-10.0, -10.0);
    setupInitialConditions_xjal(ProgressRibbon.class);
    _createPersistentElementsBS0();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void doStart() {
    super.doStart();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void onStartup(){
    // After the superclass's start-up, it runs the set-up check (currently empty), then registers
    // the element on its stacking layer, then registers the demo flag.
    super.onStartup();
    f_SanityCheckSetup();
    f_RegisterShape(v_StackingLayer);
    f_RegisterForDemo(v_IsAllowedInDemo);
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal() {
    super.setupPlainVariables_xjal();
    // Resets the active step along with the superclass's plain variables.
    setupPlainVariables_ProgressRibbon();
  }

  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_ProgressRibbon() {
    // Every (re)set of plain variables starts the ribbon at the first step.
    v_ActiveStep = 0;
  }

  /**
   * @return  Owner agent.
   */
  public NoLib_AppBar get_NoLib_AppBar(){
    Agent owner = getOwner();
    // Returns null for any owner that is not a NoLib_AppBar, including no owner at all.
    return owner instanceof NoLib_AppBar ? (NoLib_AppBar)owner : null;
  }

  /**
   * @return The Page of the owning NoLib_AppBar, or null if there is none.
   */
  public Page get_Page(){
    NoLib_AppBar ownerAccessor = get_NoLib_AppBar();
    if (ownerAccessor != null) {
      // Reads the Page from the owning app bar; null when there is no such owner.
      Page ownerAccessorProp = ownerAccessor.get_Page();
      return ownerAccessorProp != null ? ownerAccessorProp : null;
    }
    return null;
  }

  /**
   * @return The Main of the owning NoLib_AppBar, or null if there is none.
   */
  public Main get_Main(){
    NoLib_AppBar ownerAccessor = get_NoLib_AppBar();
    if (ownerAccessor != null) {
      // Reads the Main from the owning app bar; null when there is no such owner.
      Main ownerAccessorProp = ownerAccessor.get_Main();
      return ownerAccessorProp != null ? ownerAccessorProp : null;
    }
    return null;
  }

  @Override
  public AgentList<? extends ProgressRibbon> getPopulation() {
    // Narrows the superclass's population to this class's type.
    return (AgentList<? extends ProgressRibbon>)super.getPopulation();
  }

  @Override
  public List<? extends ProgressRibbon> agentsInRange(double range) {
    // Narrows the superclass's result to a list of ProgressRibbon.
    return (List<? extends ProgressRibbon>)super.agentsInRange(range);
  }

}

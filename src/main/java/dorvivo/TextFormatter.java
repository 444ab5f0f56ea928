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
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import grl_library.Logger;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TextFormatter extends NoLib_LibraryElement {

	/// PARAMETERS ///

	@AnyLogicInternalAPI
	/*
	 * Parameters defining the color-bands
	 */
	public java.awt.Color p_ColorDefault; 
	@AnyLogicInternalAPI
	public boolean p_HasColor1;
	@AnyLogicInternalAPI
	public java.awt.Color p_Color1; 
	@AnyLogicInternalAPI
	public boolean p_HasColor2;	
	@AnyLogicInternalAPI
	public java.awt.Color p_Color2; 
	@AnyLogicInternalAPI
	public boolean p_HasColor3;	
	@AnyLogicInternalAPI
	public java.awt.Color p_Color3; 
	@AnyLogicInternalAPI
	public boolean p_HasColor4;	
	@AnyLogicInternalAPI
	public java.awt.Color p_Color4; 
	@AnyLogicInternalAPI
	public boolean p_HasColor5;	
	@AnyLogicInternalAPI
	public java.awt.Color p_Color5; 

	/**
	* Get the default value of p_ColorDefault
	*/
	@AnyLogicInternalCodegenAPI
	public java.awt.Color  _p_ColorDefault_DefaultValue_xjal() {
		TextFormatter self = this;
		return ColorConstants.gray;
	}
	
	/**
	* Set a new value of p_ColorDefault 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_ColorDefault(java.awt.Color value) {
		// Compares by reference, so a distinct but equal Color instance still counts as a change
		// and triggers the onChange actions.
		if (value == p_ColorDefault) return;
		Color _oldValue_xjal = p_ColorDefault;
		p_ColorDefault = value;
		// Every change made through this setter reaches f_ThrowParamError with the parameter name,
		// followed by onChange(). Assigning the field directly bypasses both.
		onChange_p_ColorDefault_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_ColorDefault() {
		// Passes the current value as oldValue, so within this call the old and new values are the
		// same.
		onChange_p_ColorDefault_xjal(p_ColorDefault);
	}
	/**
	* onChange action for parameter p_ColorDefault
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_ColorDefault
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_ColorDefault_xjal(java.awt.Color oldValue) {
		f_ThrowParamError("p_ColorDefault");
	}
	/**
	* Get the default value of p_HasColor1
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_HasColor1_DefaultValue_xjal() {
		TextFormatter self = this;
		return false;
	}
	
	/**
	* Set a new value of p_HasColor1 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_HasColor1(boolean value) {
		// Setting the same boolean again returns at once, without the onChange actions.
		if (value == p_HasColor1) return;
		boolean _oldValue_xjal = p_HasColor1;
		p_HasColor1 = value;
		onChange_p_HasColor1_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_HasColor1() {
		onChange_p_HasColor1_xjal(p_HasColor1);
	}
	/**
	* onChange action for parameter p_HasColor1
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_HasColor1
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasColor1_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasColor1");
	}
	/**
	 * The limits of every band come from these per-band Min/Max methods, not from a field. As
	 * shown, both return 0.0, so each enabled band is built with equal lower and upper limits.
	 */
	@AnyLogicInternalAPI
	public double p_Color1_MinValue() {
		TextFormatter self = this;
		return 0.0;
	}
	@AnyLogicInternalAPI
	public double p_Color1_MaxValue() {
		TextFormatter self = this;
		return 0.0;
	}
	/**
	* Get the default value of p_Color1
	*/
	@AnyLogicInternalCodegenAPI
	public java.awt.Color  _p_Color1_DefaultValue_xjal() {
		TextFormatter self = this;
		return ColorConstants.black;
	}
	
	/**
	* Set a new value of p_Color1 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_Color1(java.awt.Color value) {
		if (value == p_Color1) return;
		Color _oldValue_xjal = p_Color1;
		p_Color1 = value;
		onChange_p_Color1_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Color1() {
		onChange_p_Color1_xjal(p_Color1);
	}
	/**
	* onChange action for parameter p_Color1
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_Color1
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color1_xjal(java.awt.Color oldValue) {
		f_ThrowParamError("p_Color1");
	}
	/**
	* Get the default value of p_HasColor2
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_HasColor2_DefaultValue_xjal() {
		TextFormatter self = this;
		return false;
	}
	
	/**
	* Set a new value of p_HasColor2 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_HasColor2(boolean value) {
		if (value == p_HasColor2) return;
		boolean _oldValue_xjal = p_HasColor2;
		p_HasColor2 = value;
		onChange_p_HasColor2_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_HasColor2() {
		onChange_p_HasColor2_xjal(p_HasColor2);
	}
	/**
	* onChange action for parameter p_HasColor2
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_HasColor2
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasColor2_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasColor2");
	}
	@AnyLogicInternalAPI
	public double p_Color2_MinValue() {
		TextFormatter self = this;
		return 0.0;
	}
	@AnyLogicInternalAPI
	public double p_Color2_MaxValue() {
		TextFormatter self = this;
		return 0.0;
	}
	/**
	* Get the default value of p_Color2
	*/
	@AnyLogicInternalCodegenAPI
	public java.awt.Color  _p_Color2_DefaultValue_xjal() {
		TextFormatter self = this;
		return ColorConstants.black;
	}
	
	/**
	* Set a new value of p_Color2 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_Color2(java.awt.Color value) {
		if (value == p_Color2) return;
		Color _oldValue_xjal = p_Color2;
		p_Color2 = value;
		onChange_p_Color2_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Color2() {
		onChange_p_Color2_xjal(p_Color2);
	}
	/**
	* onChange action for parameter p_Color2
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_Color2
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color2_xjal(java.awt.Color oldValue) {
		f_ThrowParamError("p_Color2");
	}
	/**
	* Get the default value of p_HasColor3
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_HasColor3_DefaultValue_xjal() {
		TextFormatter self = this;
		return false;
	}
	
	/**
	* Set a new value of p_HasColor3 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_HasColor3(boolean value) {
		if (value == p_HasColor3) return;
		boolean _oldValue_xjal = p_HasColor3;
		p_HasColor3 = value;
		onChange_p_HasColor3_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_HasColor3() {
		onChange_p_HasColor3_xjal(p_HasColor3);
	}
	/**
	* onChange action for parameter p_HasColor3
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_HasColor3
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasColor3_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasColor3");
	}
	@AnyLogicInternalAPI
	public double p_Color3_MinValue() {
		TextFormatter self = this;
		return 0.0;
	}
	@AnyLogicInternalAPI
	public double p_Color3_MaxValue() {
		TextFormatter self = this;
		return 0.0;
	}
	/**
	* Get the default value of p_Color3
	*/
	@AnyLogicInternalCodegenAPI
	public java.awt.Color  _p_Color3_DefaultValue_xjal() {
		TextFormatter self = this;
		return ColorConstants.black;
	}
	
	/**
	* Set a new value of p_Color3 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_Color3(java.awt.Color value) {
		if (value == p_Color3) return;
		Color _oldValue_xjal = p_Color3;
		p_Color3 = value;
		onChange_p_Color3_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Color3() {
		onChange_p_Color3_xjal(p_Color3);
	}
	/**
	* onChange action for parameter p_Color3
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_Color3
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color3_xjal(java.awt.Color oldValue) {
		f_ThrowParamError("p_Color3");
	}
	/**
	* Get the default value of p_HasColor4
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_HasColor4_DefaultValue_xjal() {
		TextFormatter self = this;
		return false;
	}
	
	/**
	* Set a new value of p_HasColor4 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_HasColor4(boolean value) {
		if (value == p_HasColor4) return;
		boolean _oldValue_xjal = p_HasColor4;
		p_HasColor4 = value;
		onChange_p_HasColor4_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_HasColor4() {
		onChange_p_HasColor4_xjal(p_HasColor4);
	}
	/**
	* onChange action for parameter p_HasColor4
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_HasColor4
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasColor4_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasColor4");
	}
	@AnyLogicInternalAPI
	public double p_Color4_MinValue() {
		TextFormatter self = this;
		return 0.0;
	}
	@AnyLogicInternalAPI
	public double p_Color4_MaxValue() {
		TextFormatter self = this;
		return 0.0;
	}
	/**
	* Get the default value of p_Color4
	*/
	@AnyLogicInternalCodegenAPI
	public java.awt.Color  _p_Color4_DefaultValue_xjal() {
		TextFormatter self = this;
		return ColorConstants.black;
	}
	
	/**
	* Set a new value of p_Color4 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_Color4(java.awt.Color value) {
		if (value == p_Color4) return;
		Color _oldValue_xjal = p_Color4;
		p_Color4 = value;
		onChange_p_Color4_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Color4() {
		onChange_p_Color4_xjal(p_Color4);
	}
	/**
	* onChange action for parameter p_Color4
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_Color4
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color4_xjal(java.awt.Color oldValue) {
		f_ThrowParamError("p_Color4");
	}
	/**
	* Get the default value of p_HasColor5
	*/
	@AnyLogicInternalCodegenAPI
	public boolean  _p_HasColor5_DefaultValue_xjal() {
		TextFormatter self = this;
		return false;
	}
	
	/**
	* Set a new value of p_HasColor5 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_HasColor5(boolean value) {
		if (value == p_HasColor5) return;
		boolean _oldValue_xjal = p_HasColor5;
		p_HasColor5 = value;
		onChange_p_HasColor5_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_HasColor5() {
		onChange_p_HasColor5_xjal(p_HasColor5);
	}
	/**
	* onChange action for parameter p_HasColor5
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_HasColor5
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_HasColor5_xjal(boolean oldValue) {
		f_ThrowParamError("p_HasColor5");
	}
	@AnyLogicInternalAPI
	public double p_Color5_MinValue() {
		TextFormatter self = this;
		return 0.0;
	}
	@AnyLogicInternalAPI
	public double p_Color5_MaxValue() {
		TextFormatter self = this;
		return 0.0;
	}
	/**
	* Get the default value of p_Color5
	*/
	@AnyLogicInternalCodegenAPI
	public java.awt.Color  _p_Color5_DefaultValue_xjal() {
		TextFormatter self = this;
		return ColorConstants.black;
	}
	
	/**
	* Set a new value of p_Color5 
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action, assign directly to the field 
	*/
	public void set_p_Color5(java.awt.Color value) {
		if (value == p_Color5) return;
		Color _oldValue_xjal = p_Color5;
		p_Color5 = value;
		onChange_p_Color5_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_p_Color5() {
		onChange_p_Color5_xjal(p_Color5);
	}
	/**
	* onChange action for parameter p_Color5
	* <p style="color: red; font-weight: bold;">This method is called after value has been changed.</p> 
	* @param oldValue the previous value of p_Color5
	*/
	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color5_xjal(java.awt.Color oldValue) {
		f_ThrowParamError("p_Color5");
	}

	/**
	* Set current values of parameters to their default values
	*/
	// Special setup method for parameters
	public void setParametersToDefaultValues() {
		// The parent defaults are applied first. These assignments bypass the setters, so no
		// onChange action runs.
		super.setParametersToDefaultValues();
		p_ColorDefault = _p_ColorDefault_DefaultValue_xjal(); 
		p_HasColor1 = _p_HasColor1_DefaultValue_xjal(); 
		p_Color1 = _p_Color1_DefaultValue_xjal(); 
		p_HasColor2 = _p_HasColor2_DefaultValue_xjal(); 
		p_Color2 = _p_Color2_DefaultValue_xjal(); 
		p_HasColor3 = _p_HasColor3_DefaultValue_xjal(); 
		p_Color3 = _p_Color3_DefaultValue_xjal(); 
		p_HasColor4 = _p_HasColor4_DefaultValue_xjal(); 
		p_Color4 = _p_Color4_DefaultValue_xjal(); 
		p_HasColor5 = _p_HasColor5_DefaultValue_xjal(); 
		p_Color5 = _p_Color5_DefaultValue_xjal(); 
	}
	/**
	* Sets parameter with given name to the new value
	* <br><br><b>Note for engine developer:</b> in order to change value with no onChange action use the parameter-specific set_XXX() method
	* @param   _name_xjal   the name of target parameter
	* @param   _value_xjal    	the new value
	* @param   _callOnChange_xjal    <code>true</code> if action onChange must be executed
	* @return  <code>false</code> if parameter with given name was not found, <code>true</code> otherwise.
	*/
	@Override
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		switch(_name_xjal) {
		case "p_ColorDefault":
			// With _callOnChange_xjal false, the field is assigned directly and no onChange action
			// runs. The value must be of the cast type, or a ClassCastException is thrown.
			if (_callOnChange_xjal)
				set_p_ColorDefault((java.awt.Color)_value_xjal);
			else
				p_ColorDefault = (java.awt.Color)_value_xjal;
			return true;
		case "p_HasColor1":
			// Boolean parameters need a non-null Boolean here. A null value fails when it is
			// unboxed.
			if (_callOnChange_xjal)
				set_p_HasColor1((Boolean)_value_xjal);
			else
				p_HasColor1 = (Boolean)_value_xjal;
			return true;
		case "p_Color1":
			if (_callOnChange_xjal)
				set_p_Color1((java.awt.Color)_value_xjal);
			else
				p_Color1 = (java.awt.Color)_value_xjal;
			return true;
		case "p_HasColor2":
			if (_callOnChange_xjal)
				set_p_HasColor2((Boolean)_value_xjal);
			else
				p_HasColor2 = (Boolean)_value_xjal;
			return true;
		case "p_Color2":
			if (_callOnChange_xjal)
				set_p_Color2((java.awt.Color)_value_xjal);
			else
				p_Color2 = (java.awt.Color)_value_xjal;
			return true;
		case "p_HasColor3":
			if (_callOnChange_xjal)
				set_p_HasColor3((Boolean)_value_xjal);
			else
				p_HasColor3 = (Boolean)_value_xjal;
			return true;
		case "p_Color3":
			if (_callOnChange_xjal)
				set_p_Color3((java.awt.Color)_value_xjal);
			else
				p_Color3 = (java.awt.Color)_value_xjal;
			return true;
		case "p_HasColor4":
			if (_callOnChange_xjal)
				set_p_HasColor4((Boolean)_value_xjal);
			else
				p_HasColor4 = (Boolean)_value_xjal;
			return true;
		case "p_Color4":
			if (_callOnChange_xjal)
				set_p_Color4((java.awt.Color)_value_xjal);
			else
				p_Color4 = (java.awt.Color)_value_xjal;
			return true;
		case "p_HasColor5":
			if (_callOnChange_xjal)
				set_p_HasColor5((Boolean)_value_xjal);
			else
				p_HasColor5 = (Boolean)_value_xjal;
			return true;
		case "p_Color5":
			if (_callOnChange_xjal)
				set_p_Color5((java.awt.Color)_value_xjal);
			else
				p_Color5 = (java.awt.Color)_value_xjal;
			return true;
		}	
		// Names not matched above are delegated to the parent type, which decides the return
		// value.
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}

	/**
	* Gets parameter value with given name.
	* @param   _name_xjal   the name of target parameter
	* @return  parameter value or <code>null</code> if no such parameter
	*/
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getParameter(String _name_xjal) {
		T _result_xjal;
		switch(_name_xjal) {
		case "p_ColorDefault":
			_result_xjal = (T)p_ColorDefault;
			return _result_xjal;
		case "p_HasColor1":
			// Booleans are returned boxed, since T cannot be a primitive.
			_result_xjal = (T)Boolean.valueOf(p_HasColor1);
			return _result_xjal;
		case "p_Color1":
			_result_xjal = (T)p_Color1;
			return _result_xjal;
		case "p_HasColor2":
			_result_xjal = (T)Boolean.valueOf(p_HasColor2);
			return _result_xjal;
		case "p_Color2":
			_result_xjal = (T)p_Color2;
			return _result_xjal;
		case "p_HasColor3":
			_result_xjal = (T)Boolean.valueOf(p_HasColor3);
			return _result_xjal;
		case "p_Color3":
			_result_xjal = (T)p_Color3;
			return _result_xjal;
		case "p_HasColor4":
			_result_xjal = (T)Boolean.valueOf(p_HasColor4);
			return _result_xjal;
		case "p_Color4":
			_result_xjal = (T)p_Color4;
			return _result_xjal;
		case "p_HasColor5":
			_result_xjal = (T)Boolean.valueOf(p_HasColor5);
			return _result_xjal;
		case "p_Color5":
			_result_xjal = (T)p_Color5;
			return _result_xjal;
		}	
		// Unknown names fall through to the parent type. The unchecked cast to T fails only where
		// the caller uses the result as the wrong type.
		_result_xjal = super.getParameter(_name_xjal);
		return _result_xjal;
	}
	
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal = null;

	/**
	* Gets parameter names of this agent type, including parameters from all parent agent types.
	* @return  list of parameter names
	*/
	// Special getParameterNames method for parameters
	public String[] getParameterNames() {
		// Built once and cached in a static field shared by all instances. The parent names come
		// first, then this type's names in declaration order.
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_ColorDefault");
			list.add("p_HasColor1");
			list.add("p_Color1");
			list.add("p_HasColor2");
			list.add("p_Color2");
			list.add("p_HasColor3");
			list.add("p_Color3");
			list.add("p_HasColor4");
			list.add("p_Color4");
			list.add("p_HasColor5");
			list.add("p_Color5");
			// Concurrent first calls may each build the array. Every build produces the same
			// contents, and the last assignment is kept.
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	/**
	 * Rebuilt from the current parameters by f_setColorBands. Its order is the band priority used
	 * by getColor.
	 */
	@AnyLogicInternalAPI
	private LinkedList<ColorBand> col_ColorBands = new LinkedList<ColorBand>();
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(TextFormatter.class);

	@Override
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	* Default scale of the icon shape.
	*/
	// Scale field and accessor method
	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);

	/**
	* Number of statecharts owned.
	*/
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	public Scale getScale() {
		return scale;
	}

	/**
	 * Method for evaluating the height of a string font when displayed
	 * @param	text	method applies to a string
	 * @param	font	method applies to a font
	 * 			
	 */
	public static double getStringHeight(String text, Font font) {
		// First, create FontRenderContext in order to use method .getStringBounds()
		AffineTransform affinetransform = new AffineTransform();     
		// Identity transform, with anti-aliasing and fractional metrics on. Widths measured here
		// can therefore differ from on-screen rendering under another transform.
		FontRenderContext frc = new FontRenderContext(affinetransform,true,true);     
		
		// Now, compute the height of the string
		int textheight = (int)(font.getStringBounds(text, frc).getHeight());
		
		// return the computed string height
		return textheight;
	}
	
	/**
	 * Method for evaluating the width of a string font when displayed
	 * @param	text	method applies to a string
	 * @param	font	method applies to a font
	 * 			
	 */
	public static double getStringWidth(String text, Font font) {
		 // First, create FontRenderContext in order to use method .getStringBounds()
		AffineTransform affinetransform = new AffineTransform();     
		FontRenderContext frc = new FontRenderContext(affinetransform,true,true);     
		
		// Now, compute the width of the string
		int textwidth = (int)(font.getStringBounds(text, frc).getWidth());
		
		// return the computed string width
		return textwidth;
	}
	
	/**
	 * Truncates given String textToTrim to fit in at most numLines-lines,
	 * by trimming text and adding an ellipsis ('...') at the end, when needed.
	 * The method evaluates the width of each character and adds a line when the
	 * line exceeds the lineWidth limit. When the text is cut, its last 4
	 * characters are replaced by the ellipsis.
	 * @param	textToTrim	: String	text to trim
	 * @param	lineWidth	: double	maximum width of a line
	 * @param	numLines	: int		number of lines in which to fit the text
	 * @param	font		: Font		font of the text
	 * 			
	 */
	public static String trimString(String textToTrim, double lineWidth, int numLines, Font font){
		// First checks that inputs are adequate
		if(numLines<1)		{ Logger.logError("UIElement.trimString must have numLines >=1, currently="+numLines); }
		if(lineWidth<1)		{ Logger.logError("UIElement.trimString must have lineWidth>1, currently="+lineWidth); }

		// Declare needed variables
		char currentChar;
		String trimmedString = "";
		int currentLine=0;
		double currentLineWidth=0;
		
		// Iterate through characters
		for(int i=0; i<textToTrim.length(); i++){
			currentChar = textToTrim.charAt(i);
			
			// The break is tested before the character is appended, using the width accumulated so
			// far. A line can therefore end up to one character wider than lineWidth. Example:
			// with 7-unit characters and lineWidth 20, a line takes 3 characters (21 units) before
			// the next one starts a new line.
			if(currentLineWidth>=lineWidth){
				// On the last allowed line the text is cut here. Example: 5-unit characters,
				// lineWidth 30 and numLines 1 on "abcdefghij" stop at 'g' with "abcdef", which
				// becomes "ab...".
				if(currentLine+1>=numLines){
					
					// Replace the last 4 chars by '...', or return only '...' for short strings
					if(trimmedString.length()>4){
						trimmedString = trimmedString.substring(0, trimmedString.length()-4);
						trimmedString+="...";
					}else{
						trimmedString="...";
					}

					return trimmedString;
				}else{
					trimmedString+=System.lineSeparator();
					currentLine++;
					currentLineWidth=0;
				}
			}
			
			trimmedString+=currentChar;
			// Each character is measured alone, so kerning between neighbouring characters is not
			// accounted for.
			currentLineWidth+=getStringWidth(Character.toString(currentChar),font);
		}
		// Here, the whole text fits in the given lines
		return trimmedString;

	}

	public static double getTextHeight(ShapeText textObject){
		String text = textObject.getText();
		Font font = textObject.getFont();
		// Measures the whole text as one string, whatever line separators it contains.
		return getStringHeight(text, font);
	}
	public static double getTextWidth(ShapeText textObject){
		String text = textObject.getText();
		Font font = textObject.getFont();
		return getStringWidth(text, font);
	}
	
	/**
	 * Checks the valueToFormat against the defined colorbands
	 * Returns the corresponding color if valueToFormat falls between the range
	 *
	 * @param	valueToFormat : Double : Object of which to obtain color
	 */
	public java.awt.Color getColor(Double valueToFormat){
		
		// The colour is chosen on every call, and only from the current parameter values. A null
		// value returns p_ColorDefault before the band list is rebuilt.
		if(valueToFormat==null) return p_ColorDefault;
		
		// Set the colorband
		f_setColorBands();
		
		// First iterate through the bands to determine if it's a single value first
		for(ColorBand currentBand : col_ColorBands){
			
			if(currentBand.isRangeSingular()){
				if(valueToFormat.equals(currentBand.getLowerLimit())){
					return currentBand.getColor();
				}
			}
		}
		
		// Now, iterate through color bands to obtain valueToFormat>=lowerlimit && valueToFormat<upperLimit
		for(ColorBand currentBand : col_ColorBands){
			// The range is half-open: [lower, upper). A band whose limits are equal can never
			// match here, so it can only be picked by the exact-value pass above. Example: with
			// limits 0.0 and 0.0, no value satisfies v >= 0.0 && v < 0.0.
			if((valueToFormat>=currentBand.getLowerLimit()) && (valueToFormat<currentBand.getUpperLimit())){
				return currentBand.getColor();
			}
		}
		
		// If code arrives here, return default color
		return p_ColorDefault;
	}
	
	/**
	 * Sets the class-list col_ColorBands
	 */
	private void f_setColorBands(){
		
		// First, clear the list
		col_ColorBands.removeAll(col_ColorBands);
		ColorBand colorBand;
	
		// Now, append each enabled color band to the list
		if(p_HasColor1){
			// Bands are appended in fixed order 1 to 5, and getColor returns the first match.
			// Reordering these blocks changes which colour wins when bands overlap.
			colorBand = new ColorBand(p_Color1_MinValue(), p_Color1_MaxValue(), p_Color1);
			col_ColorBands.addLast(colorBand);
		}
		
		if(p_HasColor2){
			colorBand = new ColorBand(p_Color2_MinValue(), p_Color2_MaxValue(), p_Color2);
			col_ColorBands.addLast(colorBand);
		}
		
		if(p_HasColor3){
			colorBand = new ColorBand(p_Color3_MinValue(), p_Color3_MaxValue(), p_Color3);
			col_ColorBands.addLast(colorBand);
		}
		
		if(p_HasColor4){
			colorBand = new ColorBand(p_Color4_MinValue(), p_Color4_MaxValue(), p_Color4);
			col_ColorBands.addLast(colorBand);
		}
		
		if(p_HasColor5){
			colorBand = new ColorBand(p_Color5_MinValue(), p_Color5_MaxValue(), p_Color5);
			col_ColorBands.addLast(colorBand);
		}
		
	}
	
	private void f_SanityCheckSetup(){
		if(p_ColorDefault==null){ error("Please specify a proper default color for the TextFormatter "+this.getName()+", otherwise it cannot be created properly."); }
		if(p_HasColor1==true && p_Color1==null){ error("Please specify a proper color for color-band 1 in TextFormatter "+this.getName()+", otherwise it cannot be created properly."); }
		if(p_HasColor2==true && p_Color2==null){ error("Please specify a proper color for color-band 2 in TextFormatter "+this.getName()+", otherwise it cannot be created properly."); }
		if(p_HasColor3==true && p_Color3==null){ error("Please specify a proper color for color-band 3 in TextFormatter "+this.getName()+", otherwise it cannot be created properly."); }
		if(p_HasColor4==true && p_Color4==null){ error("Please specify a proper color for color-band 4 in TextFormatter "+this.getName()+", otherwise it cannot be created properly."); }
		if(p_HasColor5==true && p_Color5==null){ error("Please specify a proper color for color-band 5 in TextFormatter "+this.getName()+", otherwise it cannot be created properly."); }
	}
	
	/**
	 * Trims the given string to fit in at most numLines, while adding an ellipsis ('...') near the end of the string.
	 * This function offers the possibility of keeping a defined number of the text's final characters
	 * after the ellipsis in the very last line, e.g. with numCharsAfterEllipsis=4 the text
	 * "Von Neumann architecture (also known as the von Neumann model or Princeton architecture)" may become 'Von Neumann architectur...ure)'
	 * 
	 * The method evaluates the width of each character and adds a line when the line
	 * exceeds the lineWidth limit.
	 * 
	 * This method currently works in most cases, although it can show, once in a while, some 'weird' number of trailing characters.
	 * 
	 * 
	 * @param	textToTrim	: String	text to trim
	 * @param	lineWidth	: double	maximum width of a line
	 * @param	numLines	: int		number of lines in which to fit the text
	 * @param	font		: Font		font of the text
	 * @param   numCharsAfterEllipsis    : int   Number of final chars of the text shown after the ellipsis
	 * 			
	 */
	public static String trimString(String textToTrim, double lineWidth, int numLines, Font font, int numCharsAfterEllipsis){
		// First checks that inputs are adequate
		if(lineWidth<1)				{ Logger.logError("UIElement.trimString must have maxLineWidth>1, currently="+lineWidth); }
		if(numLines<1)				{ Logger.logError("UIElement.trimString must have numLines>1, currently="+numLines); }
		if(numCharsAfterEllipsis<0)	{ Logger.logError("UIElement.trimString must have numCharsAfterEllipsis>=0, currently="+numCharsAfterEllipsis); }
		
		// A null or empty input is returned unchanged before any measuring. This must stay ahead
		// of the substring call below.
		if(textToTrim==null || textToTrim.equals("")) return textToTrim;

		// Clamps the tail to the text length. Example: "abc" with numCharsAfterEllipsis 5 keeps 3,
		// so the tail is the whole text. A negative value is only logged above and is not clamped
		// here.
		numCharsAfterEllipsis = Math.min(textToTrim.length(), numCharsAfterEllipsis);
		
		String charsAfterEllipse = textToTrim.substring(textToTrim.length()-numCharsAfterEllipsis);
		
		// Create ellipsis + trailing chars and compute Width:
		double lengthEllipsisAndFinalChars = 0;
		lengthEllipsisAndFinalChars += getStringWidth("...", font);
		lengthEllipsisAndFinalChars += getStringWidth(charsAfterEllipse, font);
		
		// Declare needed variables
		char currentChar;
		String finalString = "";
		int currentLine=0;
		double currentLineWidth=0;
		// Width left on the last line before "..." and the tail must be appended. Example:
		// lineWidth 100, "..." 12 wide and tail 28 wide give 60. If the reserved width exceeds
		// lineWidth, the limit is negative and the last line ends at its first character.
		double lineLimitUntilEllipse = lineWidth-lengthEllipsisAndFinalChars;
		
		// Iterate through char
		for(int i=0; i<textToTrim.length(); i++){
			currentChar = textToTrim.charAt(i);
		
			// With numLines 1 the first line is already the last line, so only this branch runs.
			if(currentLine==numLines-1){
				// If the current line is the last line, check if we are past the limit where the ellipsis+finalchars would fit
				if(currentLineWidth>=lineLimitUntilEllipse){
					// We are past the limit where we could add the ellipsis + finalchars
					// Add ellipsis + trailing chars		
					finalString +="..."+charsAfterEllipse;
					
					return finalString;
				}else{
					// We are not yet at the limit, so we can keep adding chars
					finalString+=currentChar;
					currentLineWidth+=getStringWidth(String.valueOf(currentChar),font);
				}
				
			}else{
				// We are not yet at the last line
				if(currentLineWidth>=lineWidth){
					// If We have reached the end of the line, add char + new line char
					finalString+=currentChar+System.lineSeparator();
					currentLineWidth=0;
					currentLine++;
				}else{
					// We have not yet reached the end of the line, so we keep adding the char
					finalString+=currentChar;
					currentLineWidth+=getStringWidth(String.valueOf(currentChar),font);
				}
			}
		}
		// Here, the whole text fits in the given lines
		return finalString;

	}
	
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Functions_Font = new Font("SansSerif", Font.BOLD, 16);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", Font.BOLD, 24);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Description_Font = new Font("SansSerif", Font.ITALIC, 14);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Variables_Font = _text_Title_Functions_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Parameters_Font = _text_Title_Functions_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Title_Agents_Font = _text_Title_Functions_Font;

	/**
	* Indices of graphical elements
	* @hidden
	*/
	@AnyLogicInternalCodegenAPI
	protected static final int _image = 8;

	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameMain = 9;

	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameFunctions = 10;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Functions = 11;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Frame_Heading = 12;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Description = 13;

	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameVariables = 14;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Variables = 15;

	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameParameters = 16;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Parameters = 17;

	@AnyLogicInternalCodegenAPI
	protected static final int _rec_FrameAgents = 18;

	@AnyLogicInternalCodegenAPI
	protected static final int _text_Title_Agents = 19;

	@AnyLogicInternalCodegenAPI
	protected static final int _gr_SetupElements = 20;

	/**
	* @hidden
	*/
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 21;

	protected ShapeImage image;

	protected ShapeRoundedRectangle rec_FrameMain;

	protected ShapeRoundedRectangle rec_FrameFunctions;

	protected ShapeText text_Title_Functions;

	protected ShapeText text_Frame_Heading;

	protected ShapeText text_Description;

	protected ShapeRoundedRectangle rec_FrameVariables;

	protected ShapeText text_Title_Variables;

	protected ShapeRoundedRectangle rec_FrameParameters;

	protected ShapeText text_Title_Parameters;

	protected ShapeRoundedRectangle rec_FrameAgents;

	protected ShapeText text_Title_Agents;

	protected ShapeGroup gr_SetupElements;

	/**
	* Levels for the agent
	*/
	protected Level level;

	/**
	 * Built in instantiatePersistentElements_xjal. getLevels returns this array itself, not a
	 * copy.
	 */
	private Level[] _getLevels_xjal;

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return super.isPublicPresentationDefined();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	/**
	 * Adds the setup elements group to the level
	 */
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		level.addAll(new LevelElement[]{gr_SetupElements});
	}

	/**
	* Returns levels for this agent type.
	* <br><br>
	* <b>Note:</b> This method returns internal array that is not supposed to be modified!
	*/
	public Level[] getLevels() {
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// The 32x32 image is placed at (-16, -16), so it is centred on the agent's origin.
		image = new ShapeImage(this, SHAPE_DRAW_2D, true,  -16.0, -16.0,  0.0, 0.0, 32.0, 32.0, "/dorvivo/", new String[]{"icon_textformatter_96x96.png"});
		rec_FrameMain = new ShapeRoundedRectangle(false,  -590.0, -180.0,  0.0, ColorConstants.black, ColorConstants.silver, 1260.0, 630.0, 10.0, 1.0, LINE_STYLE_SOLID);
		// All frame shapes start hidden and are shown only if something makes them visible.
		rec_FrameMain.setVisible(false);
		rec_FrameFunctions = new ShapeRoundedRectangle(false,  -580.0, -78.941,  0.0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 514.823, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false,  -440.0, -70.0,  0.0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false,  40.0, -170.0,  0.0, 0.0, ColorConstants.black, "TextFormatter", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		text_Description = new ShapeText(SHAPE_DRAW_2D, false,  -570.0, -140.0,  0.0, 0.0, ColorConstants.black, "Define text-related characteristics such as color-bands for value-based text coloring.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false,  -280.0, -78.941,  0.0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 514.823, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false,  -140.0, -70.0,  0.0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false,  20.0, -78.941,  0.0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 514.823, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false,  160.0, -70.0,  0.0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		rec_FrameAgents = new ShapeRoundedRectangle(false,  320.0, -78.941,  0.0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 514.823, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false,  460.0, -70.0,  0.0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// The group takes the shapes already built in _createPersistentElementsBP0_xjal. It must
		// therefore be created after them, or it would hold nulls.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false,  680.0, 270.0,  0.0, 0.0, new Object[]{ rec_FrameMain,  rec_FrameFunctions,  text_Title_Functions,  text_Frame_Heading,  text_Description,  rec_FrameVariables,  text_Title_Variables,  rec_FrameParameters,  text_Title_Parameters,  rec_FrameAgents,  text_Title_Agents});
		// The whole setup group starts hidden at (680, 270), together with all the frames it
		// contains.
		gr_SetupElements.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal() {
		// Levels for the agent
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		// Appends this type's level after the inherited ones, so getLevels returns the parent
		// levels first.
		_getLevels_xjal = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
		_createPersistentElementsBP0_xjal();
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

	public TextFormatter(Engine engine, Agent owner, AgentList<? extends TextFormatter> ownerPopulation) {
		super(engine, owner, ownerPopulation); 
		// The shapes and levels are built here, at construction. The no-argument constructor
		// leaves that to instantiateBaseStructure_xjal.
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// table and main are cached references, so they are refreshed whenever the owner changes.
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// Both references become null when the owner is not a Table.
		table = get_Table();
		main = get_Main();
	}

	public TextFormatter() {
	}

	public TextFormatter(java.awt.Color p_ColorDefault, boolean p_HasColor1, java.awt.Color p_Color1, boolean p_HasColor2, java.awt.Color p_Color2, boolean p_HasColor3, java.awt.Color p_Color3, boolean p_HasColor4, java.awt.Color p_Color4, boolean p_HasColor5, java.awt.Color p_Color5) {
		// Parameters are assigned straight to the fields, so no setter or onChange action runs
		// during construction.
		markParametersAreSet();
		this.p_ColorDefault = p_ColorDefault;
		this.p_HasColor1 = p_HasColor1;
		this.p_Color1 = p_Color1;
		this.p_HasColor2 = p_HasColor2;
		this.p_Color2 = p_Color2;
		this.p_HasColor3 = p_HasColor3;
		this.p_Color3 = p_Color3;
		this.p_HasColor4 = p_HasColor4;
		this.p_Color4 = p_Color4;
		this.p_HasColor5 = p_HasColor5;
		this.p_Color5 = p_Color5;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_TextFormatter_xjal();
		// Order matters. The group must exist before _initialize_level_xjal adds it to the level,
		// and the level must be filled before it is initialized and handed to the presentation.
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[]{level});
		// The icon's element descriptors are looked up by this fully qualified name.
		icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.TextFormatter.icon", "modelElementDescriptors"), false, true, new Object[]{image});
		// Icon offsets are set after icon.initialize_xjal, which receives the image shape.
		icon.setIconOffsets(-10.0, -10.0);
		setupInitialConditions_xjal(TextFormatter.class);
		_createPersistentElementsBS0_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		f_SanityCheckSetup();
		// Set the private list of ColorBands
		f_setColorBands();
		
		f_RegisterForDemo(true);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		super.setupPlainVariables_xjal();
		setupPlainVariables_TextFormatter_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_TextFormatter_xjal() {
	}

	/**
	* Returns the owner if it is a Table, otherwise null
	*/
	public Table get_Table() {
		Agent owner = getOwner();
		// Any owner that is not a Table, including null, yields null.
		if (owner instanceof Table) {
			return (Table)owner;
		} else {
			return null;
		}
	}

	/**
	* Returns the Main of the owning Table, or null if there is none
	*/
	public Main get_Main() {
		// Yields null when there is no Table owner or that Table has no Main.
		Table ownerAccessor = get_Table();
		if (ownerAccessor != null) {
			Main owner = ownerAccessor.get_Main();
			if (owner != null) {
				return owner;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Transient and serialized by reference. After restoring, setupReferences_xjal recomputes both
	 * from the owner.
	 */
	public transient @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) Table table;
	public transient @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) Main main;

	@Override
	public AgentList<? extends TextFormatter> getPopulation() {
		return (AgentList<? extends TextFormatter>)super.getPopulation();
	}

	@Override
	public List<? extends TextFormatter> agentsInRange(double distance) {
		return (List<? extends TextFormatter>)super.agentsInRange(distance);
	}

	public static final boolean v_IsAllowedInDemo = true;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9034217216753835195L;

}

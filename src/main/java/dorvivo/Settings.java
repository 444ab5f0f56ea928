/*
 * Holds a shared theme for UI elements: fifteen settable values (thirteen colors, an animation
 * duration in milliseconds and a font choice from OL_Fonts) plus a fixed screen size, and builds
 * java.awt fonts in set sizes from the font choice. Values reach the fields through
 * setParametersToDefaultValues, the fifteen-argument constructor, the per-field setters or the
 * name-based setParameter. They are read back through getParameter or the plain getters. At
 * startup f_SanityCheckSetup checks the values before f_RegisterForDemo runs. The presentation is
 * a hidden group of framed text shapes plus an icon image, built in two stages: during
 * construction and in doCreate.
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
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Settings for UI elements
 */
public class Settings extends NoLib_LibraryElement {
	/**
	 * Theme colors returned by the getters below. Each is null until setParametersToDefaultValues,
	 * the full constructor, a setter or setParameter assigns it.
	 */
	@AnyLogicInternalAPI
	public Color p_Color_Primary;
	@AnyLogicInternalAPI
	public Color p_Color_PrimaryLight;
	@AnyLogicInternalAPI
	public Color p_Color_PrimaryDark;
	@AnyLogicInternalAPI
	public Color p_Color_Secondary;
	@AnyLogicInternalAPI
	public Color p_Color_SecondaryLight;
	@AnyLogicInternalAPI
	public Color p_Color_SecondaryDark;
	@AnyLogicInternalAPI
	public Color p_Color_Text_Light;
	@AnyLogicInternalAPI
	public Color p_Color_Text_Medium;
	@AnyLogicInternalAPI
	public Color p_Color_Text_Dark;
	@AnyLogicInternalAPI
	public Color p_Color_Cards;
	@AnyLogicInternalAPI
	public Color p_Color_Background;
	@AnyLogicInternalAPI
	public Color p_Color_InactiveElements;
	@AnyLogicInternalAPI
	public Color p_Color_OverlayFog;
	/**
	 * Animation length in milliseconds. f_SanityCheckSetup accepts 350 through 2000 inclusive, and
	 * the default of 350 sits exactly on the lower bound.
	 */
	@AnyLogicInternalAPI
	public long v_AnimationDuration;
	/**
	 * Font family choice. All six getFont methods switch on it, so a null value fails at the
	 * switch with a NullPointerException before any case or the default branch is reached.
	 */
	@AnyLogicInternalAPI
	public OL_Fonts p_Font;
	/**
	 * Width of screen
	 */
	private final  int v_ScreenWidth = 1920;
	/**
	 * Height of screen
	 */
	private final  int v_ScreenHeight = 1080;
	/**
	 * Font for headings with size 60
	 */
	 private Font v_Font_Heading2;
	/**
	 * Font for headings with size 24
	 */
	 private Font v_Font_Heading5;
	/**
	 * Font for headings with size 20
	 */
	 private Font v_Font_Heading6;
	/**
	 * Font for headings with size 48
	 */
	 private Font v_Font_Heading3;
	/**
	 * Font for headings with size 34
	 */
	 private Font v_Font_Heading4;
	/**
	 * `True`
	 */
	public static final boolean v_IsAllowedInDemo = true;
	/**
	 * Cache of parameter names, shared by all instances through the static field. It stays null
	 * until the first getParameterNames call builds it.
	 */
	@AnyLogicInternalCodegenAPI
	 private static String[] _parameterNames_xjal;
	/**
	 * Descriptor map built once, when the class is loaded, from the Settings class.
	 * getElementDesciptors returns it unchanged for every instance.
	 */
	@AnyLogicInternalCodegenAPI
	 private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Settings.class);
	/**
	 * A scale of 10.0 shared by every instance and returned by getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	/**
	 * Fonts for the hidden setup panel's titles. The Variables, Parameters and Agents titles reuse
	 * this same Font object, so all four column titles share bold SansSerif 16.
	 */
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
	 * Shape identifiers, one per shape below, running from the icon image at 8 to the group at 20.
	 * The value 21 is the first number left free after them.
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
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 21;
	/**
	 * Icon image for this element. It is created in _createPersistentElementsBP0_xjal and handed
	 * to icon.initialize_xjal in doCreate, not placed on the level.
	 */
	protected ShapeImage image;
	/**
	 * Frames and titles of the setup panel. Each one is hidden right after it is constructed and
	 * later gathered into gr_SetupElements.
	 */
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
	/**
	 * Group holding the eleven frame and title shapes. It is created only in doCreate, so it is
	 * null between construction and doCreate.
	 */
	protected ShapeGroup gr_SetupElements;
	/**
	 * Drawing level for the presentation. _initialize_level_xjal gives it gr_SetupElements as its
	 * one element.
	 */
	protected Level level;
	/**
	 * The superclass levels with this class's level appended. Built in
	 * instantiatePersistentElements_xjal and returned as-is by getLevels.
	 */
	private Level[] _getLevels_xjal;
    /**
     * The owner as a NoLib_UIElement, or null when the owner is any other kind of agent. It is
     * transient, serialized as a reference, and recomputed by setupReferences_xjal on construction
     * and whenever the owner changes.
     */
    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient NoLib_UIElement noLib_UIElement;
	/**
	 * Fixed serialization version. Changing it makes instances serialized under the old number
	 * fail to deserialize, as standard Java serialization requires.
	 */
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6880759412529742306L;

	/**
	 * Default value for parameter {@link #p_Color_Primary}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Primary_DefaultValue_xjal() {
		// A new Color object is built on every call. A value from one call is therefore never ==
		// to a value from another, which matters for the reference check in set_p_Color_Primary.
		Settings self = this;
		return new Color(12, 5, 77);
	}
	/**
	 * Main color theme for UI elements
	 */
	public void set_p_Color_Primary(Color value) {
		// Colors are compared by reference. A different Color object with the same RGBA values,
		// such as new Color(12, 5, 77) while the field holds the default, still counts as a change
		// and goes on to the notification steps.
		if (value == p_Color_Primary) {
			return;
		}
		// The old value is kept before the assignment so the hook can receive it. The field
		// already holds the new color when f_ThrowParamError is reached through the hook, so the
		// assignment stands whatever that call does.
		Color _oldValue_xjal = p_Color_Primary;
		p_Color_Primary = value;
		onChange_p_Color_Primary_xjal(_oldValue_xjal);
		// onChange is reached only if the hook call returns normally. The same store, hook,
		// onChange order is used by every setter in this class.
		onChange();
	}

	/**
	 * Main color theme for UI elements
	 */
	protected void onChange_p_Color_Primary() {
		// Passes the current value in the old-value position, so the hook reports the parameter
		// name without any assignment happening.
		onChange_p_Color_Primary_xjal(p_Color_Primary);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Primary_xjal(Color oldValue) {
		// Every change hook in this class does only one thing: pass its own parameter's name to
		// f_ThrowParamError. The old value it receives is never read.
		f_ThrowParamError("p_Color_Primary");
	}
	/**
	 * Default value for parameter {@link #p_Color_PrimaryLight}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_PrimaryLight_DefaultValue_xjal() {
		Settings self = this;
		return new Color(63, 44, 122);
	}
	/**
	 * Light variation of main color theme for UI elements
	 */
	public void set_p_Color_PrimaryLight(Color value) {
		// Same reference test as the primary color. Assigning the very object already stored
		// returns at once, with no hook and no onChange.
		if (value == p_Color_PrimaryLight) {
			return;
		}
		Color _oldValue_xjal = p_Color_PrimaryLight;
		p_Color_PrimaryLight = value;
		onChange_p_Color_PrimaryLight_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Light variation of main color theme for UI elements
	 */
	protected void onChange_p_Color_PrimaryLight() {
		onChange_p_Color_PrimaryLight_xjal(p_Color_PrimaryLight);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_PrimaryLight_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_PrimaryLight");
	}
	/**
	 * Default value for parameter {@link #p_Color_PrimaryDark}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_PrimaryDark_DefaultValue_xjal() {
		Settings self = this;
		return new Color(0, 0, 38);
	}
	/**
	 * Dark variation of main color theme for UI elements
	 */
	public void set_p_Color_PrimaryDark(Color value) {
		// A null argument passes this test only when the field is also null. Otherwise null is
		// stored, and only f_SanityCheckSetup looks for it, and only at startup.
		if (value == p_Color_PrimaryDark) {
			return;
		}
		Color _oldValue_xjal = p_Color_PrimaryDark;
		p_Color_PrimaryDark = value;
		onChange_p_Color_PrimaryDark_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Dark variation of main color theme for UI elements
	 */
	protected void onChange_p_Color_PrimaryDark() {
		onChange_p_Color_PrimaryDark_xjal(p_Color_PrimaryDark);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_PrimaryDark_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_PrimaryDark");
	}
	/**
	 * Default value for parameter {@link #p_Color_Secondary}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Secondary_DefaultValue_xjal() {
		Settings self = this;
		return new Color(138, 3, 10);
	}
	/**
	 * Secondary color theme for UI elements
	 */
	public void set_p_Color_Secondary(Color value) {
		// Notification order matches the other setters: store the value, call the hook with the
		// old value, then call onChange.
		if (value == p_Color_Secondary) {
			return;
		}
		Color _oldValue_xjal = p_Color_Secondary;
		p_Color_Secondary = value;
		onChange_p_Color_Secondary_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Secondary color theme for UI elements
	 */
	protected void onChange_p_Color_Secondary() {
		onChange_p_Color_Secondary_xjal(p_Color_Secondary);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Secondary_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_Secondary");
	}
	/**
	 * Default value for parameter {@link #p_Color_SecondaryLight}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_SecondaryLight_DefaultValue_xjal() {
		Settings self = this;
		return new Color(193, 65, 50);
	}
	/**
	 * Light variation of secondary color theme for UI elements
	 */
	public void set_p_Color_SecondaryLight(Color value) {
		if (value == p_Color_SecondaryLight) {
			return;
		}
		Color _oldValue_xjal = p_Color_SecondaryLight;
		p_Color_SecondaryLight = value;
		onChange_p_Color_SecondaryLight_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Light variation of secondary color theme for UI elements
	 */
	protected void onChange_p_Color_SecondaryLight() {
		onChange_p_Color_SecondaryLight_xjal(p_Color_SecondaryLight);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_SecondaryLight_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_SecondaryLight");
	}
	/**
	 * Default value for parameter {@link #p_Color_SecondaryDark}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_SecondaryDark_DefaultValue_xjal() {
		Settings self = this;
		return new Color(87, 0, 0);
	}
	/**
	 * Dark variation of secondary color theme for UI elements
	 */
	public void set_p_Color_SecondaryDark(Color value) {
		if (value == p_Color_SecondaryDark) {
			return;
		}
		Color _oldValue_xjal = p_Color_SecondaryDark;
		p_Color_SecondaryDark = value;
		onChange_p_Color_SecondaryDark_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Dark variation of secondary color theme for UI elements
	 */
	protected void onChange_p_Color_SecondaryDark() {
		onChange_p_Color_SecondaryDark_xjal(p_Color_SecondaryDark);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_SecondaryDark_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_SecondaryDark");
	}
	/**
	 * Default value for parameter {@link #p_Color_Text_Light}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Text_Light_DefaultValue_xjal() {
		Settings self = this;
		// The text colors default to library constants rather than new objects. Each call returns
		// the same shared Color reference, so setting a field back to that constant is skipped by
		// the == check.
		return ColorConstants.whiteSmoke;
	}
	/**
	 * Light color for text
	 */
	public void set_p_Color_Text_Light(Color value) {
		if (value == p_Color_Text_Light) {
			return;
		}
		Color _oldValue_xjal = p_Color_Text_Light;
		p_Color_Text_Light = value;
		onChange_p_Color_Text_Light_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Light color for text
	 */
	protected void onChange_p_Color_Text_Light() {
		onChange_p_Color_Text_Light_xjal(p_Color_Text_Light);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Text_Light_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_Text_Light");
	}
	/**
	 * Default value for parameter {@link #p_Color_Text_Medium}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Text_Medium_DefaultValue_xjal() {
		Settings self = this;
		// Returns the shared dimGray constant. set_p_Color_Text_Medium with ColorConstants.dimGray
		// after the defaults are applied therefore does nothing.
		return ColorConstants.dimGray;
	}
	/**
	 * Medium gray color for text
	 */
	public void set_p_Color_Text_Medium(Color value) {
		if (value == p_Color_Text_Medium) {
			return;
		}
		Color _oldValue_xjal = p_Color_Text_Medium;
		p_Color_Text_Medium = value;
		onChange_p_Color_Text_Medium_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Medium gray color for text
	 */
	protected void onChange_p_Color_Text_Medium() {
		onChange_p_Color_Text_Medium_xjal(p_Color_Text_Medium);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Text_Medium_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_Text_Medium");
	}
	/**
	 * Default value for parameter {@link #p_Color_Text_Dark}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Text_Dark_DefaultValue_xjal() {
		Settings self = this;
		return ColorConstants.black;
	}
	/**
	 * Dark color for text
	 */
	public void set_p_Color_Text_Dark(Color value) {
		if (value == p_Color_Text_Dark) {
			return;
		}
		Color _oldValue_xjal = p_Color_Text_Dark;
		p_Color_Text_Dark = value;
		onChange_p_Color_Text_Dark_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * Dark color for text
	 */
	protected void onChange_p_Color_Text_Dark() {
		onChange_p_Color_Text_Dark_xjal(p_Color_Text_Dark);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Text_Dark_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_Text_Dark");
	}
	/**
	 * Default value for parameter {@link #p_Color_Cards}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Cards_DefaultValue_xjal() {
		Settings self = this;
		// The card color and the background both default to ColorConstants.white. After
		// setParametersToDefaultValues the two fields hold one and the same reference.
		return ColorConstants.white;
	}
	/**
	 * This is the light color used as the default for all cards
	 */
	public void set_p_Color_Cards(Color value) {
		if (value == p_Color_Cards) {
			return;
		}
		Color _oldValue_xjal = p_Color_Cards;
		p_Color_Cards = value;
		onChange_p_Color_Cards_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * This is the light color used as the default for all cards
	 */
	protected void onChange_p_Color_Cards() {
		onChange_p_Color_Cards_xjal(p_Color_Cards);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Cards_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_Cards");
	}
	/**
	 * Default value for parameter {@link #p_Color_Background}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_Background_DefaultValue_xjal() {
		Settings self = this;
		return ColorConstants.white;
	}
	/**
	 * This is the background color for the screen (universal)
	 */
	public void set_p_Color_Background(Color value) {
		if (value == p_Color_Background) {
			return;
		}
		Color _oldValue_xjal = p_Color_Background;
		p_Color_Background = value;
		onChange_p_Color_Background_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * This is the background color for the screen (universal)
	 */
	protected void onChange_p_Color_Background() {
		onChange_p_Color_Background_xjal(p_Color_Background);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_Background_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_Background");
	}
	/**
	 * Default value for parameter {@link #p_Color_InactiveElements}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_InactiveElements_DefaultValue_xjal() {
		Settings self = this;
		// Returns the shared gainsboro constant, following the same reference rule as the text
		// colors.
		return ColorConstants.gainsboro;
	}
	/**
	 * This is the color for e.g. inactive buttons
	 */
	public void set_p_Color_InactiveElements(Color value) {
		if (value == p_Color_InactiveElements) {
			return;
		}
		Color _oldValue_xjal = p_Color_InactiveElements;
		p_Color_InactiveElements = value;
		onChange_p_Color_InactiveElements_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * This is the color for e.g. inactive buttons
	 */
	protected void onChange_p_Color_InactiveElements() {
		onChange_p_Color_InactiveElements_xjal(p_Color_InactiveElements);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_InactiveElements_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_InactiveElements");
	}
	/**
	 * Default value for parameter {@link #p_Color_OverlayFog}
	 */
	@AnyLogicInternalCodegenAPI
	public Color _p_Color_OverlayFog_DefaultValue_xjal() {
		Settings self = this;
		// Light gray with alpha 147 out of 255, about 58 percent opaque, so content under an
		// overlay stays partly visible. It is the only default here with an explicit alpha.
		return new Color(192, 192, 192, 147);
	}
	/**
	 * This is the color for overlays dimming the background, e.g. for modals or to dim inactive tabs on a lower layer
	 */
	public void set_p_Color_OverlayFog(Color value) {
		if (value == p_Color_OverlayFog) {
			return;
		}
		Color _oldValue_xjal = p_Color_OverlayFog;
		p_Color_OverlayFog = value;
		onChange_p_Color_OverlayFog_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * This is the color for overlays dimming the background, e.g. for modals or to dim inactive tabs on a lower layer
	 */
	protected void onChange_p_Color_OverlayFog() {
		onChange_p_Color_OverlayFog_xjal(p_Color_OverlayFog);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Color_OverlayFog_xjal(Color oldValue) {
		f_ThrowParamError("p_Color_OverlayFog");
	}
	/**
	 * Default value for parameter {@link #v_AnimationDuration}
	 */
	@AnyLogicInternalCodegenAPI
	public long _v_AnimationDuration_DefaultValue_xjal() {
		Settings self = this;
		// 350 milliseconds, the smallest duration f_SanityCheckSetup lets through.
		return 350;
	}
	/**
	 * This value gives the time in ms for animations in UI elements. E.g., the time it takes to switch a tab in a tab group. E.g., 350l .
	 */
	public void set_v_AnimationDuration(long value) {
		// Compared as a primitive long, so setting the same number again is a real no-op. The
		// reference subtlety of the Color setters does not arise here.
		if (value == v_AnimationDuration) {
			return;
		}
		long _oldValue_xjal = v_AnimationDuration;
		v_AnimationDuration = value;
		onChange_v_AnimationDuration_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * This value gives the time in ms for animations in UI elements. E.g., the time it takes to switch a tab in a tab group. E.g., 350l .
	 */
	protected void onChange_v_AnimationDuration() {
		onChange_v_AnimationDuration_xjal(v_AnimationDuration);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_v_AnimationDuration_xjal(long oldValue) {
		f_ThrowParamError("v_AnimationDuration");
	}
	/**
	 * Default value for parameter {@link #p_Font}
	 */
	@AnyLogicInternalCodegenAPI
	public OL_Fonts _p_Font_DefaultValue_xjal() {
		Settings self = this;
		// ARIAL is one of the three constants that every font getter handles by name.
		return OL_Fonts.ARIAL;
	}
	/**
	 * This value sets the font that will be used in all elements.
	 */
	public void set_p_Font(OL_Fonts value) {
		// Enum constants are single instances, so == is a true equality test here.
		if (value == p_Font) {
			return;
		}
		OL_Fonts _oldValue_xjal = p_Font;
		p_Font = value;
		onChange_p_Font_xjal(_oldValue_xjal);
		onChange();
	}

	/**
	 * This value sets the font that will be used in all elements.
	 */
	protected void onChange_p_Font() {
		onChange_p_Font_xjal(p_Font);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_p_Font_xjal(OL_Fonts oldValue) {
		f_ThrowParamError("p_Font");
	}

	@Override
	public void setParametersToDefaultValues() {
		// The superclass defaults run first. The fifteen fields are then written directly, so no
		// setter, change hook or onChange fires while defaults are applied.
		super.setParametersToDefaultValues();
		p_Color_Primary = _p_Color_Primary_DefaultValue_xjal();
		p_Color_PrimaryLight = _p_Color_PrimaryLight_DefaultValue_xjal();
		p_Color_PrimaryDark = _p_Color_PrimaryDark_DefaultValue_xjal();
		p_Color_Secondary = _p_Color_Secondary_DefaultValue_xjal();
		p_Color_SecondaryLight = _p_Color_SecondaryLight_DefaultValue_xjal();
		p_Color_SecondaryDark = _p_Color_SecondaryDark_DefaultValue_xjal();
		p_Color_Text_Light = _p_Color_Text_Light_DefaultValue_xjal();
		p_Color_Text_Medium = _p_Color_Text_Medium_DefaultValue_xjal();
		p_Color_Text_Dark = _p_Color_Text_Dark_DefaultValue_xjal();
		p_Color_Cards = _p_Color_Cards_DefaultValue_xjal();
		p_Color_Background = _p_Color_Background_DefaultValue_xjal();
		p_Color_InactiveElements = _p_Color_InactiveElements_DefaultValue_xjal();
		p_Color_OverlayFog = _p_Color_OverlayFog_DefaultValue_xjal();
		v_AnimationDuration = _v_AnimationDuration_DefaultValue_xjal();
		p_Font = _p_Font_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		String paramName = _name_xjal;
		// Dispatches on the name's hashCode, then confirms with equals, so a different string with
		// the same hash falls to break instead of being mistaken for a parameter. Any name not
		// matched here goes to the superclass, whose answer is returned.
		switch (_name_xjal.hashCode()) {
			case -2089818281:
				if (!paramName.equals("p_Color_Primary")) {
					break;
				}
				// With the flag set, the value goes through the setter and therefore through the
				// hook and onChange. Without it, the field is written directly. A non-null value
				// of the wrong type fails the cast with ClassCastException in either branch.
				if (_callOnChange_xjal) {
					set_p_Color_Primary((Color) _value_xjal);
				} else {
					p_Color_Primary = (Color) _value_xjal;
				}
				return true;
			case -2088269555:
				if (!paramName.equals("p_Color_SecondaryLight")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_SecondaryLight((Color) _value_xjal);
				} else {
					p_Color_SecondaryLight = (Color) _value_xjal;
				}
				return true;
			case -1762401411:
				if (!paramName.equals("p_Color_Text_Dark")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_Text_Dark((Color) _value_xjal);
				} else {
					p_Color_Text_Dark = (Color) _value_xjal;
				}
				return true;
			case -1540994679:
				if (!paramName.equals("p_Color_Secondary")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_Secondary((Color) _value_xjal);
				} else {
					p_Color_Secondary = (Color) _value_xjal;
				}
				return true;
			case -1189700164:
				if (!paramName.equals("p_Color_Text_Medium")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_Text_Medium((Color) _value_xjal);
				} else {
					p_Color_Text_Medium = (Color) _value_xjal;
				}
				return true;
			case -998572322:
				if (!paramName.equals("p_Font")) {
					break;
				}
				// The value must be an OL_Fonts constant. A string such as "ARIAL" fails the cast
				// rather than being converted.
				if (_callOnChange_xjal) {
					set_p_Font((OL_Fonts) _value_xjal);
				} else {
					p_Font = (OL_Fonts) _value_xjal;
				}
				return true;
			case -470543880:
				if (!paramName.equals("p_Color_Cards")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_Cards((Color) _value_xjal);
				} else {
					p_Color_Cards = (Color) _value_xjal;
				}
				return true;
			case -267466899:
				if (!paramName.equals("p_Color_PrimaryDark")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_PrimaryDark((Color) _value_xjal);
				} else {
					p_Color_PrimaryDark = (Color) _value_xjal;
				}
				return true;
			case 306076671:
				if (!paramName.equals("p_Color_PrimaryLight")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_PrimaryLight((Color) _value_xjal);
				} else {
					p_Color_PrimaryLight = (Color) _value_xjal;
				}
				return true;
			case 763674783:
				if (!paramName.equals("p_Color_SecondaryDark")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_SecondaryDark((Color) _value_xjal);
				} else {
					p_Color_SecondaryDark = (Color) _value_xjal;
				}
				return true;
			case 1017494733:
				if (!paramName.equals("p_Color_InactiveElements")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_InactiveElements((Color) _value_xjal);
				} else {
					p_Color_InactiveElements = (Color) _value_xjal;
				}
				return true;
			case 1207747055:
				if (!paramName.equals("p_Color_Text_Light")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_Text_Light((Color) _value_xjal);
				} else {
					p_Color_Text_Light = (Color) _value_xjal;
				}
				return true;
			case 1228423567:
				if (!paramName.equals("v_AnimationDuration")) {
					break;
				}
				// Accepts any Number and truncates it with longValue. A Double 350.9 is stored as
				// 350 and an Integer 500 as 500L, while a null value fails with a
				// NullPointerException.
				if (_callOnChange_xjal) {
					set_v_AnimationDuration(((Number) _value_xjal).longValue());
				} else {
					v_AnimationDuration = ((Number) _value_xjal).longValue();
				}
				return true;
			case 1391712473:
				if (!paramName.equals("p_Color_OverlayFog")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_OverlayFog((Color) _value_xjal);
				} else {
					p_Color_OverlayFog = (Color) _value_xjal;
				}
				return true;
			case 2012315577:
				if (!paramName.equals("p_Color_Background")) {
					break;
				}
				if (_callOnChange_xjal) {
					set_p_Color_Background((Color) _value_xjal);
				} else {
					p_Color_Background = (Color) _value_xjal;
				}
				return true;
		}
		// Reached both for unknown names and for hash matches whose equals check failed.
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}

	@Override
	public <T> T getParameter(String _name_xjal) {
		String paramName = _name_xjal;
		Object _result_xjal;
		// Uses the same hash-then-equals dispatch as setParameter. The result is cast to the
		// caller's T without a check, so a wrong expected type fails only where the caller uses
		// the value.
		switch (_name_xjal.hashCode()) {
			case -2089818281:
				if (!paramName.equals("p_Color_Primary")) {
					break;
				}
				_result_xjal = p_Color_Primary;
				return (T) _result_xjal;
			case -2088269555:
				if (!paramName.equals("p_Color_SecondaryLight")) {
					break;
				}
				_result_xjal = p_Color_SecondaryLight;
				return (T) _result_xjal;
			case -1762401411:
				if (!paramName.equals("p_Color_Text_Dark")) {
					break;
				}
				_result_xjal = p_Color_Text_Dark;
				return (T) _result_xjal;
			case -1540994679:
				if (!paramName.equals("p_Color_Secondary")) {
					break;
				}
				_result_xjal = p_Color_Secondary;
				return (T) _result_xjal;
			case -1189700164:
				if (!paramName.equals("p_Color_Text_Medium")) {
					break;
				}
				_result_xjal = p_Color_Text_Medium;
				return (T) _result_xjal;
			case -998572322:
				if (!paramName.equals("p_Font")) {
					break;
				}
				_result_xjal = p_Font;
				return (T) _result_xjal;
			case -470543880:
				if (!paramName.equals("p_Color_Cards")) {
					break;
				}
				_result_xjal = p_Color_Cards;
				return (T) _result_xjal;
			case -267466899:
				if (!paramName.equals("p_Color_PrimaryDark")) {
					break;
				}
				_result_xjal = p_Color_PrimaryDark;
				return (T) _result_xjal;
			case 306076671:
				if (!paramName.equals("p_Color_PrimaryLight")) {
					break;
				}
				_result_xjal = p_Color_PrimaryLight;
				return (T) _result_xjal;
			case 763674783:
				if (!paramName.equals("p_Color_SecondaryDark")) {
					break;
				}
				_result_xjal = p_Color_SecondaryDark;
				return (T) _result_xjal;
			case 1017494733:
				if (!paramName.equals("p_Color_InactiveElements")) {
					break;
				}
				_result_xjal = p_Color_InactiveElements;
				return (T) _result_xjal;
			case 1207747055:
				if (!paramName.equals("p_Color_Text_Light")) {
					break;
				}
				_result_xjal = p_Color_Text_Light;
				return (T) _result_xjal;
			case 1228423567:
				if (!paramName.equals("v_AnimationDuration")) {
					break;
				}
				// The long is boxed to a Long at this point. A caller must expect Long, not
				// Integer, or the failure appears at the caller's assignment.
				_result_xjal = v_AnimationDuration;
				return (T) _result_xjal;
			case 1391712473:
				if (!paramName.equals("p_Color_OverlayFog")) {
					break;
				}
				_result_xjal = p_Color_OverlayFog;
				return (T) _result_xjal;
			case 2012315577:
				if (!paramName.equals("p_Color_Background")) {
					break;
				}
				_result_xjal = p_Color_Background;
				return (T) _result_xjal;
		}
		_result_xjal = super.getParameter(_name_xjal);
		return (T) _result_xjal;
	}

	@Override
	public String[] getParameterNames() {
		// Builds the list lazily: superclass names first, then the fifteen names in declaration
		// order. The finished array is stored in the static field, so every later call on any
		// instance returns that same array object.
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("p_Color_Primary");
			list.add("p_Color_PrimaryLight");
			list.add("p_Color_PrimaryDark");
			list.add("p_Color_Secondary");
			list.add("p_Color_SecondaryLight");
			list.add("p_Color_SecondaryDark");
			list.add("p_Color_Text_Light");
			list.add("p_Color_Text_Medium");
			list.add("p_Color_Text_Dark");
			list.add("p_Color_Cards");
			list.add("p_Color_Background");
			list.add("p_Color_InactiveElements");
			list.add("p_Color_OverlayFog");
			list.add("v_AnimationDuration");
			list.add("p_Font");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	@Override
	public Scale getScale() {
		return scale;
	}

	/**
	 * This function creates a font of type Body1 depending on the chosen font - either bold or not
	 */
	public Font getFont_Body1(boolean showBold) {
		// Size 24 in the chosen family, bold when showBold is true. For example, ROBOTO with
		// showBold false gives Roboto plain 24.
		int fontSize = 24;
		if (showBold) {
			switch (p_Font) {
				case ARIAL:
					return new Font("Arial", Font.BOLD, fontSize);
				case TIMES_NEW_ROMAN:
					return new Font("Times New Roman", Font.BOLD, fontSize);
				case ROBOTO:
					return new Font("Roboto", Font.BOLD, fontSize);
				default:
					// The default branch only calls error with the element's name and the
					// offending choice; it returns no font itself.
					error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
			}
		} else {
			switch (p_Font) {
				case ARIAL:
					return new Font("Arial", Font.PLAIN, fontSize);
				case TIMES_NEW_ROMAN:
					return new Font("Times New Roman", Font.PLAIN, fontSize);
				case ROBOTO:
					return new Font("Roboto", Font.PLAIN, fontSize);
				default:
					error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
			}
		}
		// Reached only if error returns to this method, in which case the caller gets null instead
		// of a font.
		return null;
	}

	/**
	 * This function creates a font of type Button depending on the chosen font
	 */
	public Font getFont_Buttons() {
		// Buttons use size 21 and are always plain, with no bold variant.
		int fontSize = 21;
		switch (p_Font) {
			case ARIAL:
				return new Font("Arial", Font.PLAIN, fontSize);
			case TIMES_NEW_ROMAN:
				return new Font("Times New Roman", Font.PLAIN, fontSize);
			case ROBOTO:
				return new Font("Roboto", Font.PLAIN, fontSize);
			default:
				error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
		}
		return null;
	}

	/**
	 * This function creates a font of type Heading 2 depending on the chosen font
	 */
	public Font getFont_Heading2() {
		// Heading sizes across the getters run 60, 48, 34, 24 and 20 for headings 2 through 6.
		// Each call builds a new Font.
		switch (p_Font) {
			case ARIAL:
				return new Font("Arial", Font.PLAIN, 60);
			case TIMES_NEW_ROMAN:
				return new Font("Times New Roman", Font.PLAIN, 60);
			case ROBOTO:
				return new Font("Roboto", Font.PLAIN, 60);
			default:
				error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
		}
		return null;
	}

	/**
	 * This function creates a font of type Heading 5 depending on the chosen font
	 */
	public Font getFont_Heading5() {
		// For a given family, Heading 5, Subtitle 1 and plain Body 1 all return fonts with the
		// same name, style and size of 24.
		switch (p_Font) {
			case ARIAL:
				return new Font("Arial", Font.PLAIN, 24);
			case TIMES_NEW_ROMAN:
				return new Font("Times New Roman", Font.PLAIN, 24);
			case ROBOTO:
				return new Font("Roboto", Font.PLAIN, 24);
			default:
				error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
		}
		return null;
	}

	/**
	 * This function creates a font of type Subtitle 1 depending on the chosen font
	 */
	public Font getFont_Subtitle1() {
		// Subtitle 1 is always plain, unlike Body 1, which has a bold choice.
		int fontSize = 24;
		switch (p_Font) {
			case ARIAL:
				return new Font("Arial", Font.PLAIN, fontSize);
			case TIMES_NEW_ROMAN:
				return new Font("Times New Roman", Font.PLAIN, fontSize);
			case ROBOTO:
				return new Font("Roboto", Font.PLAIN, fontSize);
			default:
				error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
		}
		return null;
	}

	/**
	 * This function returns the screen width
	 */
	public double f_getScreenWidth() {
		// The int 1920 widens to the double 1920.0. The field is final and nothing in the class
		// changes it.
		return v_ScreenWidth;
	}

	/**
	 * This function returns the screen height
	 */
	public double f_getScreenHeight() {
		// Returns 1080.0, from the same kind of fixed final field as the width.
		return v_ScreenHeight;
	}

	/**
	 * This function creates a font of type Heading 6 depending on the chosen font - either bold or not
	 */
	public Font getFont_Heading6(boolean bold) {
		// Only Heading 6 and Body 1 offer a bold variant. For example, bold true with
		// TIMES_NEW_ROMAN gives Times New Roman bold 20.
		if (bold) {
			switch (p_Font) {
				case ARIAL:
					return new Font("Arial", Font.BOLD, 20);
				case TIMES_NEW_ROMAN:
					return new Font("Times New Roman", Font.BOLD, 20);
				case ROBOTO:
					return new Font("Roboto", Font.BOLD, 20);
				default:
					error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
			}
		} else {
			switch (p_Font) {
				case ARIAL:
					return new Font("Arial", Font.PLAIN, 20);
				case TIMES_NEW_ROMAN:
					return new Font("Times New Roman", Font.PLAIN, 20);
				case ROBOTO:
					return new Font("Roboto", Font.PLAIN, 20);
				default:
					error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
			}
		}
		return null;
	}

	/**
	 * This function creates a font of type Heading 3 depending on the chosen font
	 */
	public Font getFont_Heading3() {
		// Heading 3 is size 48 and always plain.
		switch (p_Font) {
			case ARIAL:
				return new Font("Arial", Font.PLAIN, 48);
			case TIMES_NEW_ROMAN:
				return new Font("Times New Roman", Font.PLAIN, 48);
			case ROBOTO:
				return new Font("Roboto", Font.PLAIN, 48);
			default:
				error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
		}
		return null;
	}

	/**
	 * This function creates a font of type Heading 4 depending on the chosen font
	 */
	public Font getFont_Heading4() {
		// Heading 4 is size 34 and always plain.
		switch (p_Font) {
			case ARIAL:
				return new Font("Arial", Font.PLAIN, 34);
			case TIMES_NEW_ROMAN:
				return new Font("Times New Roman", Font.PLAIN, 34);
			case ROBOTO:
				return new Font("Roboto", Font.PLAIN, 34);
			default:
				error("Unexpected font choice " + p_Font.toString() + " in Settings element " + getName() + ". " + "Make sure to choose an allowed entry from OL_Fonts.");
		}
		return null;
	}

	/**
	 * This function makes sure all necessary parameters are set correctly
	 */
	private void f_SanityCheckSetup() {
		// The checks run in a fixed order and each failure calls error with this element's name.
		// Which failure is seen first therefore follows the order of these tests.
		if (p_Color_Primary == null) {
			error("Please specify a primary color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_PrimaryLight == null) {
			error("Please specify a primary-light color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_PrimaryDark == null) {
			error("Please specify a primary-dark color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_Secondary == null) {
			error("Please specify a secondary color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_SecondaryLight == null) {
			error("Please specify a secondary-light color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_SecondaryDark == null) {
			error("Please specify a secondary-dark color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_Text_Light == null) {
			error("Please specify a light text color for Settings object " + getName() + ", this cannot be null.");
		}
		// Dark text is checked before medium text, the reverse of the field order.
		if (p_Color_Text_Dark == null) {
			error("Please specify a dark text color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_Text_Medium == null) {
			error("Please specify a medium text color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_Cards == null) {
			error("Please specify a cards color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_Background == null) {
			error("Please specify a background color for Settings object " + getName() + ", this cannot be null.");
		}
		if (p_Color_InactiveElements == null) {
			error("Please specify a color for inactive elements in Settings object " + getName() + ", this cannot be null.");
		}
		// The accepted range is 350 through 2000 inclusive. 349 fails here, 2001 fails the next
		// test, and both 350 and 2000 pass.
		if (v_AnimationDuration < 350l) {
			error("Please make sure that the animation speed in Settings object " + getName() + " is larger than 350l milliseconds, otherwise it can cause animation errors.");
		}
		if (v_AnimationDuration>2000l) {
			error("Please make sure that the animation speed in Settings object " + getName() + " is less than 2000l milliseconds, otherwise animations will be painfully slow.");
		}
		// The font is checked last, after the duration range.
		if (p_Font == null) {
			error("Please specify a font for settings object " + getName() + ", otherwise fonts cannot be created correctly. Must be chosen from OL_Fonts.");
		}
	}

	/**
	 * Getter for primary color
	 */
	public Color getColorPrimary() {
		// The getters return the stored reference itself, so a caller gets the same Color object
		// the field holds. They may return null before parameters are applied.
		return p_Color_Primary;
	}

	/**
	 * Getter for primary-light color
	 */
	public Color getColorPrimaryLight() {
		return p_Color_PrimaryLight;
	}

	/**
	 * Getter for primary-dark color
	 */
	public Color getColorPrimaryDark() {
		return p_Color_PrimaryDark;
	}

	/**
	 * Getter for secondary color
	 */
	public Color getColorSecondary() {
		return p_Color_Secondary;
	}

	/**
	 * Getter for secondary-light color
	 */
	public Color getColorSecondaryLight() {
		return p_Color_SecondaryLight;
	}

	/**
	 * Getter for secondary-dark color
	 */
	public Color getColorSecondaryDark() {
		return p_Color_SecondaryDark;
	}

	/**
	 * Getter for light text color
	 */
	public Color getColorTextLight() {
		return p_Color_Text_Light;
	}

	/**
	 * Getter for dark text color
	 */
	public Color getColorTextDark() {
		return p_Color_Text_Dark;
	}

	/**
	 * Getter for medium text color
	 */
	public Color getColorTextMedium() {
		return p_Color_Text_Medium;
	}

	/**
	 * Getter for cards color
	 */
	public Color getColorCards() {
		return p_Color_Cards;
	}

	/**
	 * Getter for background color
	 */
	public Color getColorBackground() {
		return p_Color_Background;
	}

	/**
	 * Getter for inactive elements color
	 */
	public Color getColorInactiveElements() {
		return p_Color_InactiveElements;
	}

	/**
	 * Getter for overlay fog color
	 */
	public Color getColorOverlayFog() {
		// The overlay color getter follows the same pattern as the other color getters.
		return p_Color_OverlayFog;
	}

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

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// Puts only the setup group on the level. The icon image is shown through icon instead.
		level.addAll(new LevelElement[] {
				gr_SetupElements
		});
	}

	@Override
	public Level[] getLevels() {
		// Returns the array built in instantiatePersistentElements_xjal. It stays null until that
		// method has run, for example right after a constructor that does not build the base
		// structure.
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		// The icon is a 32 by 32 image centred on the origin, with its corners at minus 16 and
		// plus 16, loaded from the package's resource folder.
		image = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0, -16.0, 0, 0.0, 32.0, 32.0, "/dorvivo/", new String[] { "icon_GlobalSettings_32x32.png" });
		// The main frame is 1260 by 750 with corner radius 10, and it is hidden right after
		// creation like every panel shape here.
		rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0, ColorConstants.black, ColorConstants.silver, 1260.0, 750.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameMain.setVisible(false);
		// The Functions, Variables and Parameters columns are each 290 wide and 639.692 high,
		// starting at x minus 580, minus 280 and 20. Steps of 300 leave a 10-unit gap: minus 580
		// plus 290 is minus 290, ten short of minus 280.
		rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -79.692, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0, 639.692, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameFunctions.setVisible(false);
		// Column titles sit at x minus 440, minus 140, 160 and 460. That is the same 300 spacing
		// as the columns, so each title stays in line with its frame.
		text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0, 0.0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
		text_Title_Functions.setVisible(false);
		text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0, -170.0, 0, 0.0, ColorConstants.black, "Settings", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
		text_Frame_Heading.setVisible(false);
		// The embedded newline splits the description into two left-aligned lines starting near
		// the frame's left edge.
		text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -140.0, 0, 0.0, ColorConstants.black, "Define new settings that several (or all) of your UI objects can adopt (via their properties setup)\nAll UI elements should inherit from this object such that they can use the global setup defined here.", _text_Description_Font, ALIGNMENT_LEFT);
		text_Description.setVisible(false);
		rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0, -79.692, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 639.692, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameVariables.setVisible(false);
		text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0, -70.0, 0, 0.0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
		text_Title_Variables.setVisible(false);
		rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0, -79.692, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 639.692, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameParameters.setVisible(false);
		text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0, -70.0, 0, 0.0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
		text_Title_Parameters.setVisible(false);
		// The Agents column continues the 300 spacing at x 320 but is only 327.075 high, about
		// half the other columns.
		rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0, -79.692, 0, ColorConstants.black, ColorConstants.darkSalmon, 290.0, 327.075, 10.0, 1.0, LINE_STYLE_SOLID);
		rec_FrameAgents.setVisible(false);
		text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0, -70.0, 0, 0.0, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
		text_Title_Agents.setVisible(false);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		// The group can only be built once all eleven member shapes exist, so it is created here
		// in doCreate, after the shapes were made during construction. Its members are placed
		// relative to the point 660, 250.
		gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 660.0, 250.0, 0, 0.0, new Object[] {
				rec_FrameMain,
				rec_FrameFunctions,
				text_Title_Functions,
				text_Frame_Heading,
				text_Description,
				rec_FrameVariables,
				text_Title_Variables,
				rec_FrameParameters,
				text_Title_Parameters,
				rec_FrameAgents,
				text_Title_Agents
		});
		// The group is hidden on top of its hidden members, so the whole setup panel stays
		// invisible.
		gr_SetupElements.setVisible(false);
	}
    /**
     * An empty step, called last in doCreate.
     */
    @AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
    }

	private void instantiatePersistentElements_xjal() {
		// The level must exist before _getLevels_xjal is built, because that array includes it. It
		// must also exist before _initialize_level_xjal fills it.
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		// Appends this level after the superclass levels, so the inherited levels come first in
		// getLevels.
		_getLevels_xjal = (Level[]) UtilitiesArray.concatenateArrays(super.getLevels(), new Level[] { level });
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

	/**
	 * Engine constructor. The superclass is set up first, then this class's level, shapes and
	 * owner reference.
	 */
	public Settings(Engine engine, Agent owner, AgentList<? extends Settings> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// After the superclass handles the new owner, the cached NoLib_UIElement reference is
		// recomputed so it follows the current owner.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		// Runs the superclass structure before this class's, so super.getLevels() already holds
		// the inherited levels when they are concatenated.
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// Shapes and levels come before references, matching the order used by the engine
		// constructor.
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// Yields null whenever the owner is not a NoLib_UIElement, including when there is no
		// owner.
		noLib_UIElement = get_NoLib_UIElement();
	}

	/**
	 * Leaves parameters, shapes and levels unset. They are filled later, for example by
	 * setParametersToDefaultValues and instantiateBaseStructure_xjal.
	 */
	public Settings() {
	}

	public Settings(Color p_Color_Primary, Color p_Color_PrimaryLight, Color p_Color_PrimaryDark, Color p_Color_Secondary, Color p_Color_SecondaryLight, Color p_Color_SecondaryDark, Color p_Color_Text_Light, Color p_Color_Text_Medium, Color p_Color_Text_Dark, Color p_Color_Cards, Color p_Color_Background, Color p_Color_InactiveElements, Color p_Color_OverlayFog, long v_AnimationDuration, OL_Fonts p_Font) {
		// Marks parameters as set before storing the fifteen values exactly as given. No checks or
		// change hooks run, so bad values surface only in f_SanityCheckSetup at startup.
		markParametersAreSet();
		this.p_Color_Primary = p_Color_Primary;
		this.p_Color_PrimaryLight = p_Color_PrimaryLight;
		this.p_Color_PrimaryDark = p_Color_PrimaryDark;
		this.p_Color_Secondary = p_Color_Secondary;
		this.p_Color_SecondaryLight = p_Color_SecondaryLight;
		this.p_Color_SecondaryDark = p_Color_SecondaryDark;
		this.p_Color_Text_Light = p_Color_Text_Light;
		this.p_Color_Text_Medium = p_Color_Text_Medium;
		this.p_Color_Text_Dark = p_Color_Text_Dark;
		this.p_Color_Cards = p_Color_Cards;
		this.p_Color_Background = p_Color_Background;
		this.p_Color_InactiveElements = p_Color_InactiveElements;
		this.p_Color_OverlayFog = p_Color_OverlayFog;
		this.v_AnimationDuration = v_AnimationDuration;
		this.p_Font = p_Font;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		// Rebuilds the five fixed Arial heading fonts before the presentation is assembled.
		setupPlainVariables_Settings_xjal();
		// Needs the member shapes made in _createPersistentElementsBP0_xjal, so it must follow the
		// construction-time setup.
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		// The level is initialized only after _initialize_level_xjal has added the group, so the
		// group is part of what gets initialized.
		level.initialize();
		presentation.initialize_xjal(false, false, new Object[] {
			level
		});
		// The icon receives the element descriptors stored under the class's icon property and
		// shows only the image shape.
		icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.Settings.icon", "modelElementDescriptors"), false, true, new Object[] { 
			image
		});
		// Shifts the icon by minus 10 on both axes.
		icon.setIconOffsets(-10.0, -10.0);
		setupInitialConditions_xjal(Settings.class);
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
		// Checking comes before registration, so an invalid setup is reported through error before
		// f_RegisterForDemo(true) is reached.
		f_SanityCheckSetup();
		f_RegisterForDemo(true);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		// The superclass variables are set first, then this class's fonts.
		super.setupPlainVariables_xjal();
		setupPlainVariables_Settings_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Settings_xjal() {
		// These five fonts are always Arial, whatever p_Font holds. The getFont methods give the
		// same sizes in the chosen family instead.
		v_Font_Heading2 = new Font("Arial", Font.PLAIN, 60);
		v_Font_Heading5 = new Font("Arial", Font.PLAIN, 24);
		v_Font_Heading6 = new Font("Arial", Font.BOLD, 20);
		v_Font_Heading3 = new Font("Arial", Font.PLAIN, 48);
		v_Font_Heading4 = new Font("Arial", Font.PLAIN, 34);
	}

	public NoLib_UIElement get_NoLib_UIElement() {
		// Returns the owner only when it is a NoLib_UIElement; for any other owner type the result
		// is null.
		Agent owner = getOwner();
		if (owner instanceof NoLib_UIElement) {
			return (NoLib_UIElement) owner;
		}
		return null;
	}

	@Override
	public AgentList<? extends Settings> getPopulation() {
		// Narrows the superclass population type with an unchecked cast; the list itself is
		// unchanged.
		return (AgentList<? extends Settings>) super.getPopulation();
	}

	@Override
	public List<? extends Settings> agentsInRange(double distance) {
		// Narrows the element type of the superclass result with an unchecked cast.
		return (List<? extends Settings>) super.agentsInRange(distance);
	}

}

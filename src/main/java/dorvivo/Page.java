/*
 * Builds one screen of an agent-based user interface and keeps its child widgets in step with its
 * parameters. The constructor creates the app bar, banner, snackbar and nav drawer agents and the
 * shapes that do not depend on them. doCreate then copies p_Settings and the title into those
 * children, creates them and any tab elements already in the three tab populations, and attaches
 * them to their presentation shapes. doStart starts the children. onStartup validates the
 * parameters, registers the page with the UI structure according to p_Type, and places the bottom
 * navigation bar from the screen size. Parameter setters and setParameter push later changes down
 * to the same children.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each parameter below follows one pattern. A _DefaultValue_xjal method supplies the default, and
 * set_ stores a new value and then calls the _xjal change hook with the previous value, followed
 * by onChange(). The no-argument onChange_ method reruns the hook with the current value.
 */
public class Page extends NoLib_UIElement {
    @AnyLogicInternalAPI
    public Settings p_Settings;
    @AnyLogicInternalAPI
    public OL_PageType p_Type;
    @AnyLogicInternalAPI
    public Section p_MySection;
    @AnyLogicInternalAPI
    public Integer p_PositionTab;
    @AnyLogicInternalAPI
    public double p_OffsetBottomBar;
    @AnyLogicInternalAPI
    public String p_NavDrawerGroup;
    @AnyLogicInternalAPI
    public Integer p_PositionNavDrawer;
    @AnyLogicInternalAPI
    public String p_Title;
    @AnyLogicInternalAPI
    public boolean p_ShowMenuButton;
    @AnyLogicInternalAPI
    public boolean p_ShowProgressRibbon;
    @AnyLogicInternalAPI
    public int p_StepProgressRibbon;
    @AnyLogicInternalAPI
    public boolean p_Banner_AutoWrapText;

    @AnyLogicInternalCodegenAPI
    public Settings _p_Settings_DefaultValue_xjal() {
        return null;
    }

    /**
     * The early return on == means assigning the current value runs neither the hook nor
     * onChange(). For a reference type, identity decides whether anything happens.
     */
    public void set_p_Settings(Settings value) {
        if (value == p_Settings) return;
        Settings _oldValue_xjal = p_Settings;
        p_Settings = value;
        onChange_p_Settings_xjal(_oldValue_xjal);
        onChange();
    }

    /**
     * Rerunning the hook with the current value pushes the existing Settings to all children again
     * without changing the field.
     */
    protected void onChange_p_Settings() {
        onChange_p_Settings_xjal(p_Settings);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Settings_xjal(Settings oldValue) {
        // Runs before any child is touched, so whatever f_ThrowParamError does with the name
        // happens before the new Settings reach a child.
        f_ThrowParamError("p_Settings");
        // Pushes the Settings in a fixed order: app bar, bottom tabs, top tabs, banner, snackbar,
        // drawer tabs, then drawer. Only tabs already in a population at this moment are updated.
        // Tabs added later get p_Settings from their setupParameters method instead.
        a_AppBar_xjal.set_p_Settings(p_Settings);
        int index = 0;
        for (NoLib_TabElement tab : pop_TabElementsAtBottom_xjal) {
            tab.set_p_Settings(p_Settings);
            index++;
        }
        index = 0;
        for (NoLib_TabElement tab : pop_TabElementsAtTop_xjal) {
            tab.set_p_Settings(p_Settings);
            index++;
        }
        a_Banner_xjal.set_p_Settings(p_Settings);
        a_Snackbar_xjal.set_p_Settings(p_Settings);
        index = 0;
        for (NoLib_TabElement tab : pop_TabElementsNavDrawer_xjal) {
            tab.set_p_Settings(p_Settings);
            index++;
        }
        a_NavDrawer_xjal.set_p_Settings(p_Settings);
    }

    @AnyLogicInternalCodegenAPI
    public OL_PageType _p_Type_DefaultValue_xjal() {
        // NORMAL pages are registered with registerPageNormal and must have a section and a tab
        // position.
        return OL_PageType.NORMAL;
    }

    public void set_p_Type(OL_PageType value) {
        if (value == p_Type) return;
        OL_PageType _oldValue_xjal = p_Type;
        p_Type = value;
        onChange_p_Type_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_Type() {
        onChange_p_Type_xjal(p_Type);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Type_xjal(OL_PageType oldValue) {
        // Only reports the parameter name. The page is not re-registered, because f_RegisterPage
        // is called only from onStartup.
        f_ThrowParamError("p_Type");
    }

    @AnyLogicInternalCodegenAPI
    public Section _p_MySection_DefaultValue_xjal() {
        // A null section fails the NORMAL check at startup, so NORMAL pages must be given one.
        return null;
    }

    public void set_p_MySection(Section value) {
        if (value == p_MySection) return;
        Section _oldValue_xjal = p_MySection;
        p_MySection = value;
        onChange_p_MySection_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_MySection() {
        onChange_p_MySection_xjal(p_MySection);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_MySection_xjal(Section oldValue) {
        f_ThrowParamError("p_MySection");
    }

    @AnyLogicInternalCodegenAPI
    public Integer _p_PositionTab_DefaultValue_xjal() {
        // 0 is the lowest position that passes the 0..4 check.
        return 0;
    }

    public void set_p_PositionTab(Integer value) {
        if (value == p_PositionTab) return;
        Integer _oldValue_xjal = p_PositionTab;
        p_PositionTab = value;
        onChange_p_PositionTab_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_PositionTab() {
        onChange_p_PositionTab_xjal(p_PositionTab);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_PositionTab_xjal(Integer oldValue) {
        f_ThrowParamError("p_PositionTab");
    }

    @AnyLogicInternalCodegenAPI
    public double _p_OffsetBottomBar_DefaultValue_xjal() {
        // Plain 0.0 default. The value is reachable through getParameter.
        return 0.0;
    }

    public void set_p_OffsetBottomBar(double value) {
        if (value == p_OffsetBottomBar) return;
        double _oldValue_xjal = p_OffsetBottomBar;
        p_OffsetBottomBar = value;
        onChange_p_OffsetBottomBar_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_OffsetBottomBar() {
        onChange_p_OffsetBottomBar_xjal(p_OffsetBottomBar);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_OffsetBottomBar_xjal(double oldValue) {
        f_ThrowParamError("p_OffsetBottomBar");
    }

    @AnyLogicInternalCodegenAPI
    public String _p_NavDrawerGroup_DefaultValue_xjal() {
        // A non-null default, so a SIDE_MENU page passes the drawer group check without setting
        // this.
        return "INFORMATION";
    }

    public void set_p_NavDrawerGroup(String value) {
        if (value == p_NavDrawerGroup) return;
        String _oldValue_xjal = p_NavDrawerGroup;
        p_NavDrawerGroup = value;
        onChange_p_NavDrawerGroup_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_NavDrawerGroup() {
        onChange_p_NavDrawerGroup_xjal(p_NavDrawerGroup);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_NavDrawerGroup_xjal(String oldValue) {
        f_ThrowParamError("p_NavDrawerGroup");
    }

    @AnyLogicInternalCodegenAPI
    public Integer _p_PositionNavDrawer_DefaultValue_xjal() {
        // 0 passes the 0..4 drawer position check.
        return 0;
    }

    public void set_p_PositionNavDrawer(Integer value) {
        if (value == p_PositionNavDrawer) return;
        Integer _oldValue_xjal = p_PositionNavDrawer;
        p_PositionNavDrawer = value;
        onChange_p_PositionNavDrawer_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_PositionNavDrawer() {
        onChange_p_PositionNavDrawer_xjal(p_PositionNavDrawer);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_PositionNavDrawer_xjal(Integer oldValue) {
        f_ThrowParamError("p_PositionNavDrawer");
    }

    @AnyLogicInternalCodegenAPI
    public String _p_Title_DefaultValue_xjal() {
        // A non-empty default, so the title check passes even when no title is given.
        return "my page title";
    }

    public void set_p_Title(String value) {
        if (value == p_Title) return;
        String _oldValue_xjal = p_Title;
        p_Title = value;
        onChange_p_Title_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_Title() {
        onChange_p_Title_xjal(p_Title);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Title_xjal(String oldValue) {
        f_ThrowParamError("p_Title");
        // Keeps the app bar header in step with the title. This is the same field
        // setupParameters_a_AppBar_xjal_xjal fills at creation.
        a_AppBar_xjal.set_p_Header_Text(p_Title);
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowMenuButton_DefaultValue_xjal() {
        // Stored and reported through getParameter. Changing it later only runs the generic hook.
        return true;
    }

    public void set_p_ShowMenuButton(boolean value) {
        if (value == p_ShowMenuButton) return;
        boolean _oldValue_xjal = p_ShowMenuButton;
        p_ShowMenuButton = value;
        onChange_p_ShowMenuButton_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_ShowMenuButton() {
        onChange_p_ShowMenuButton_xjal(p_ShowMenuButton);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowMenuButton_xjal(boolean oldValue) {
        f_ThrowParamError("p_ShowMenuButton");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowProgressRibbon_DefaultValue_xjal() {
        // The ribbon is off by default, so the step range checks are skipped unless this is turned
        // on.
        return false;
    }

    public void set_p_ShowProgressRibbon(boolean value) {
        if (value == p_ShowProgressRibbon) return;
        boolean _oldValue_xjal = p_ShowProgressRibbon;
        p_ShowProgressRibbon = value;
        onChange_p_ShowProgressRibbon_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_ShowProgressRibbon() {
        onChange_p_ShowProgressRibbon_xjal(p_ShowProgressRibbon);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ShowProgressRibbon_xjal(boolean oldValue) {
        f_ThrowParamError("p_ShowProgressRibbon");
    }

    @AnyLogicInternalCodegenAPI
    public int _p_StepProgressRibbon_DefaultValue_xjal() {
        // Step 0 is the first step. f_SanityCheckSetup prints it plus one in its warning.
        return 0;
    }

    public void set_p_StepProgressRibbon(int value) {
        if (value == p_StepProgressRibbon) return;
        int _oldValue_xjal = p_StepProgressRibbon;
        p_StepProgressRibbon = value;
        onChange_p_StepProgressRibbon_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_StepProgressRibbon() {
        onChange_p_StepProgressRibbon_xjal(p_StepProgressRibbon);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_StepProgressRibbon_xjal(int oldValue) {
        f_ThrowParamError("p_StepProgressRibbon");
    }

    /**
     * Empty here. It is public, so an overriding subclass or anonymous instance can add behaviour
     * on arrival.
     */
    @AnyLogicInternalAPI
    public void p_OnNavigatingHere() {
    }

    /**
     * Empty here as well. It is the counterpart hook for leaving the page.
     */
    @AnyLogicInternalAPI
    public void p_OnNavigatingAway() {
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_Banner_AutoWrapText_DefaultValue_xjal() {
        return true;
    }

    public void set_p_Banner_AutoWrapText(boolean value) {
        if (value == p_Banner_AutoWrapText) return;
        boolean _oldValue_xjal = p_Banner_AutoWrapText;
        p_Banner_AutoWrapText = value;
        onChange_p_Banner_AutoWrapText_xjal(_oldValue_xjal);
        onChange();
    }

    protected void onChange_p_Banner_AutoWrapText() {
        onChange_p_Banner_AutoWrapText_xjal(p_Banner_AutoWrapText);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_Banner_AutoWrapText_xjal(boolean oldValue) {
        f_ThrowParamError("p_Banner_AutoWrapText");
        // Unlike most hooks here, this one forwards the new value to the banner after reporting
        // the name.
        a_Banner_xjal.set_p_AutoWrapText(p_Banner_AutoWrapText);
    }

    @Override
    public void setParametersToDefaultValues() {
        // Resets the superclass first. It then assigns each field straight from its default
        // method, so no change hook or onChange() runs during the reset.
        super.setParametersToDefaultValues();
        p_Settings = _p_Settings_DefaultValue_xjal();
        p_Type = _p_Type_DefaultValue_xjal();
        p_MySection = _p_MySection_DefaultValue_xjal();
        p_PositionTab = _p_PositionTab_DefaultValue_xjal();
        p_OffsetBottomBar = _p_OffsetBottomBar_DefaultValue_xjal();
        p_NavDrawerGroup = _p_NavDrawerGroup_DefaultValue_xjal();
        p_PositionNavDrawer = _p_PositionNavDrawer_DefaultValue_xjal();
        p_Title = _p_Title_DefaultValue_xjal();
        p_ShowMenuButton = _p_ShowMenuButton_DefaultValue_xjal();
        p_ShowProgressRibbon = _p_ShowProgressRibbon_DefaultValue_xjal();
        p_StepProgressRibbon = _p_StepProgressRibbon_DefaultValue_xjal();
        p_Banner_AutoWrapText = _p_Banner_AutoWrapText_DefaultValue_xjal();
    }

    @Override
    public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
        // Looks up a parameter by name. With _callOnChange_xjal true it goes through the setter,
        // so hooks and onChange() fire. With false it writes the field directly. For example,
        // ("p_Title", "Home", true) also updates the app bar header, but with false only the field
        // changes.
        switch (_name_xjal) {
        case "p_PositionTab": 
            if (_callOnChange_xjal) {
                // The cast accepts only an Integer or null. A Long or Double here raises
                // ClassCastException.
                set_p_PositionTab((Integer)_value_xjal);
            }
            else {
                this.p_PositionTab = (Integer)_value_xjal;
            }
            return true;
        case "p_StepProgressRibbon": 
            if (_callOnChange_xjal) {
                // Numeric parameters go through Number, so any boxed number is accepted and
                // converted. For example, a Double 2.9 becomes step 2.
                set_p_StepProgressRibbon(((Number)_value_xjal).intValue());
            }
            else {
                this.p_StepProgressRibbon = ((Number)_value_xjal).intValue();
            }
            return true;
        case "p_Banner_AutoWrapText": 
            if (_callOnChange_xjal) {
                // Unboxing the Boolean means a null value raises NullPointerException.
                set_p_Banner_AutoWrapText((Boolean)_value_xjal);
            }
            else {
                this.p_Banner_AutoWrapText = (Boolean)_value_xjal;
            }
            return true;
        case "p_OffsetBottomBar": 
            if (_callOnChange_xjal) {
                // A boxed Integer 5 becomes 5.0 here, since any Number is converted with
                // doubleValue.
                set_p_OffsetBottomBar(((Number)_value_xjal).doubleValue());
            }
            else {
                this.p_OffsetBottomBar = ((Number)_value_xjal).doubleValue();
            }
            return true;
        case "p_Type": 
            if (_callOnChange_xjal) {
                // Must be an OL_PageType or null. Any other type fails the cast.
                set_p_Type((OL_PageType)_value_xjal);
            }
            else {
                this.p_Type = (OL_PageType)_value_xjal;
            }
            return true;
        case "p_Title": 
            if (_callOnChange_xjal) {
                set_p_Title((String)_value_xjal);
            }
            else {
                this.p_Title = (String)_value_xjal;
            }
            return true;
        case "p_ShowMenuButton": 
            if (_callOnChange_xjal) {
                set_p_ShowMenuButton((Boolean)_value_xjal);
            }
            else {
                this.p_ShowMenuButton = (Boolean)_value_xjal;
            }
            return true;
        case "p_ShowProgressRibbon": 
            if (_callOnChange_xjal) {
                set_p_ShowProgressRibbon((Boolean)_value_xjal);
            }
            else {
                this.p_ShowProgressRibbon = (Boolean)_value_xjal;
            }
            return true;
        case "p_PositionNavDrawer": 
            if (_callOnChange_xjal) {
                set_p_PositionNavDrawer((Integer)_value_xjal);
            }
            else {
                this.p_PositionNavDrawer = (Integer)_value_xjal;
            }
            return true;
        case "p_NavDrawerGroup": 
            if (_callOnChange_xjal) {
                set_p_NavDrawerGroup((String)_value_xjal);
            }
            else {
                this.p_NavDrawerGroup = (String)_value_xjal;
            }
            return true;
        case "p_Settings": 
            if (_callOnChange_xjal) {
                set_p_Settings((Settings)_value_xjal);
            }
            else {
                this.p_Settings = (Settings)_value_xjal;
            }
            return true;
        case "p_MySection": 
            if (_callOnChange_xjal) {
                set_p_MySection((Section)_value_xjal);
            }
            else {
                this.p_MySection = (Section)_value_xjal;
            }
            return true;
        }

        // Names not handled above go to the superclass, which decides the result for unknown
        // names.
        return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getParameter(String _name_xjal) {
        // Primitive fields are boxed on return. The cast to T is unchecked, so a wrong target type
        // only fails at the caller's assignment.
        Object _result_xjal;
        switch (_name_xjal) {
        case "p_PositionTab": 
            _result_xjal = p_PositionTab;
            return (T)_result_xjal;
        case "p_StepProgressRibbon": 
            _result_xjal = p_StepProgressRibbon;
            return (T)_result_xjal;
        case "p_Banner_AutoWrapText": 
            _result_xjal = p_Banner_AutoWrapText;
            return (T)_result_xjal;
        case "p_OffsetBottomBar": 
            _result_xjal = p_OffsetBottomBar;
            return (T)_result_xjal;
        case "p_Type": 
            _result_xjal = p_Type;
            return (T)_result_xjal;
        case "p_Title": 
            _result_xjal = p_Title;
            return (T)_result_xjal;
        case "p_ShowMenuButton": 
            _result_xjal = p_ShowMenuButton;
            return (T)_result_xjal;
        case "p_ShowProgressRibbon": 
            _result_xjal = p_ShowProgressRibbon;
            return (T)_result_xjal;
        case "p_PositionNavDrawer": 
            _result_xjal = p_PositionNavDrawer;
            return (T)_result_xjal;
        case "p_NavDrawerGroup": 
            _result_xjal = p_NavDrawerGroup;
            return (T)_result_xjal;
        case "p_Settings": 
            _result_xjal = p_Settings;
            return (T)_result_xjal;
        case "p_MySection": 
            _result_xjal = p_MySection;
            return (T)_result_xjal;
        }
        // Falls back to the superclass for names not declared in this class.
        _result_xjal = super.getParameter(_name_xjal);
        return (T)_result_xjal;
    }

    @AnyLogicInternalCodegenAPI
    private static String[] _parameterNames_xjal;

    @Override
    public String[] getParameterNames() {
        // The array is built once and then reused. It holds the superclass names first, followed
        // by these twelve in declaration order. Callers get the cached array itself.
        String[] result = _parameterNames_xjal;
        if (result == null) {
            List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
            list.add("p_Settings");
            list.add("p_Type");
            list.add("p_MySection");
            list.add("p_PositionTab");
            list.add("p_OffsetBottomBar");
            list.add("p_NavDrawerGroup");
            list.add("p_PositionNavDrawer");
            list.add("p_Title");
            list.add("p_ShowMenuButton");
            list.add("p_ShowProgressRibbon");
            list.add("p_StepProgressRibbon");
            list.add("p_Banner_AutoWrapText");
            result = list.toArray(new String[list.size()]);
            _parameterNames_xjal = result;
        }
        return result;
    }

    /**
     * Height of the bottom navigation bar. At startup its top edge is placed this far above the
     * screen bottom, so a 1080 screen gives y = 1080 - 56 = 1024.
     */
    private static final double v_BottomNavigation_Height = 56.0D;
    /**
     * Exposed only through getHeightTopNavBar. No layout in this class reads it.
     */
    private static final double v_TopNavigation_Height = 72.0D;
    /**
     * Handed to f_RegisterShape at startup.
     */
    private static final OL_StackingLayer v_StackingLayer = OL_StackingLayer.Page_3;
    public static final boolean v_IsAllowedInDemo = true;
    /**
     * Set back to null by setupPlainVariables_Page_xjal.
     */
    public ShapeRectangle rec_Background;
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Page.class);

    @Override
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }
    @AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT) 
    public static final Scale scale = new Scale(10.0);

    @Override
    public Scale getScale() {
        return scale;
    }

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    @Override
    public String getNameOf(Agent ao) {
        // Matches by identity against the four single embedded agents. Any other agent is named by
        // the superclass.
        if (ao == a_AppBar_xjal) return "a_AppBar_xjal";
        if (ao == a_Banner_xjal) return "a_Banner_xjal";
        if (ao == a_Snackbar_xjal) return "a_Snackbar_xjal";
        if (ao == a_NavDrawer_xjal) return "a_NavDrawer_xjal";
        return super.getNameOf(ao);
    }

    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _a_AppBar_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
        // Identity lookup that mirrors getNameOf(Agent).
        if (ao == a_AppBar_xjal) return _a_AppBar_xjal_animationSettings_xjal;
        if (ao == a_Banner_xjal) return _a_Banner_xjal_animationSettings_xjal;
        if (ao == a_Snackbar_xjal) return _a_Snackbar_xjal_animationSettings_xjal;
        if (ao == a_NavDrawer_xjal) return _a_NavDrawer_xjal_animationSettings_xjal;
        return super.getAnimationSettingsOf(ao);
    }

    @Override
    public String getNameOf(AgentList<?> aolist) {
        // The populations are matched by identity. Lists that are equal but distinct fall through
        // to the superclass.
        if (aolist == pop_TabElementsAtBottom_xjal) return "pop_TabElementsAtBottom_xjal";
        if (aolist == pop_TabElementsAtTop_xjal) return "pop_TabElementsAtTop_xjal";
        if (aolist == pop_TabElementsNavDrawer_xjal) return "pop_TabElementsNavDrawer_xjal";
        return super.getNameOf(aolist);
    }

    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _pop_TabElementsAtBottom_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _pop_TabElementsAtTop_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _a_Banner_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _a_Snackbar_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _pop_TabElementsNavDrawer_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _a_NavDrawer_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
        // Returns the per-population animation settings. Unknown lists defer to the superclass.
        if (aolist == pop_TabElementsAtBottom_xjal) return _pop_TabElementsAtBottom_xjal_animationSettings_xjal;
        if (aolist == pop_TabElementsAtTop_xjal) return _pop_TabElementsAtTop_xjal_animationSettings_xjal;
        if (aolist == pop_TabElementsNavDrawer_xjal) return _pop_TabElementsNavDrawer_xjal_animationSettings_xjal;
        return super.getAnimationSettingsOf(aolist);
    }

    /**
     * These four are created in the constructor and receive their parameters and creation in
     * doCreate. They are attached to presentation shapes only at the end of doCreate.
     */
    @AnyLogicInternalAPI
    public NoLib_AppBar a_AppBar_xjal;
    @AnyLogicInternalAPI
    public Banner a_Banner_xjal;
    @AnyLogicInternalAPI
    public Snackbar a_Snackbar_xjal;
    @AnyLogicInternalAPI
    public NoLib_NavDrawer a_NavDrawer_xjal;
    @AnyLogicInternalAPI
    @AnyLogicCustomProposalType(value=AnyLogicCustomProposalType.Label.POPULATION, customText="NoLib_TabElement") 
    public _pop_TabElementsAtBottom_xjal_Population pop_TabElementsAtBottom_xjal = new _pop_TabElementsAtBottom_xjal_Population(this);

    /**
     * Population hooks call back into the owning Page. Tabs created through the population
     * therefore get this page's p_Settings and default values.
     */
    public class _pop_TabElementsAtBottom_xjal_Population extends AgentArrayList<NoLib_TabElement> {
        @AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 2344160883761127744L;

        _pop_TabElementsAtBottom_xjal_Population(Agent owner) {
            super(owner);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public NoLib_TabElement instantiateAgent(int index) {
            return instantiate_pop_TabElementsAtBottom_xjal_xjal(index);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callSetupParameters(NoLib_TabElement agent, int index, TableInput tableInput) {
            setupParameters_pop_TabElementsAtBottom_xjal_xjal(agent, index, tableInput);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callCreate(NoLib_TabElement agent, int index, TableInput tableInput) {
            // The before-create hook must run before create(). Any setup placed there would
            // otherwise come too late.
            doBeforeCreate_pop_TabElementsAtBottom_xjal_xjal(agent, index, tableInput);
            agent.create();
        }

        @AnyLogicInternalCodegenAPI
        public boolean isPresentationEnabled() {
            return true;
        }

    }

    @AnyLogicInternalAPI
    @AnyLogicCustomProposalType(value=AnyLogicCustomProposalType.Label.POPULATION, customText="NoLib_TabElement") 
    public _pop_TabElementsAtTop_xjal_Population pop_TabElementsAtTop_xjal = new _pop_TabElementsAtTop_xjal_Population(this);

    /**
     * Same structure as the bottom population, but it delegates to the top-tab methods.
     */
    public class _pop_TabElementsAtTop_xjal_Population extends AgentArrayList<NoLib_TabElement> {
        @AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 2344160883757282388L;

        _pop_TabElementsAtTop_xjal_Population(Agent owner) {
            super(owner);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public NoLib_TabElement instantiateAgent(int index) {
            return instantiate_pop_TabElementsAtTop_xjal_xjal(index);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callSetupParameters(NoLib_TabElement agent, int index, TableInput tableInput) {
            setupParameters_pop_TabElementsAtTop_xjal_xjal(agent, index, tableInput);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callCreate(NoLib_TabElement agent, int index, TableInput tableInput) {
            doBeforeCreate_pop_TabElementsAtTop_xjal_xjal(agent, index, tableInput);
            agent.create();
        }

        @AnyLogicInternalCodegenAPI
        public boolean isPresentationEnabled() {
            return true;
        }

    }

    @AnyLogicInternalAPI
    @AnyLogicCustomProposalType(value=AnyLogicCustomProposalType.Label.POPULATION, customText="NoLib_TabElement") 
    public _pop_TabElementsNavDrawer_xjal_Population pop_TabElementsNavDrawer_xjal = new _pop_TabElementsNavDrawer_xjal_Population(this);

    /**
     * Same structure again. Its instantiate method makes tabs that close the nav drawer when
     * clicked.
     */
    public class _pop_TabElementsNavDrawer_xjal_Population extends AgentArrayList<NoLib_TabElement> {
        @AnyLogicInternalCodegenAPI
        private static final long serialVersionUID = 2344160883693056321L;

        _pop_TabElementsNavDrawer_xjal_Population(Agent owner) {
            super(owner);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public NoLib_TabElement instantiateAgent(int index) {
            return instantiate_pop_TabElementsNavDrawer_xjal_xjal(index);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callSetupParameters(NoLib_TabElement agent, int index, TableInput tableInput) {
            setupParameters_pop_TabElementsNavDrawer_xjal_xjal(agent, index, tableInput);
        }

        @Override
        @AnyLogicInternalCodegenAPI
        public void callCreate(NoLib_TabElement agent, int index, TableInput tableInput) {
            doBeforeCreate_pop_TabElementsNavDrawer_xjal_xjal(agent, index, tableInput);
            agent.create();
        }

        @AnyLogicInternalCodegenAPI
        public boolean isPresentationEnabled() {
            return true;
        }

    }

    public NoLib_TabElement pop_TabElementsAtBottom_xjal(int index) {
        return (NoLib_TabElement)pop_TabElementsAtBottom_xjal.get(index);
    }

    /**
     * The index is the size before adding, so with two tabs the new one gets index 2.
     * Instantiation already appends it to the list, and the new tab then goes through setup,
     * creation and start.
     */
    public NoLib_TabElement add_pop_TabElementsAtBottom_xjal() {
        int index = pop_TabElementsAtBottom_xjal.size();
        NoLib_TabElement _result_xjal = instantiate_pop_TabElementsAtBottom_xjal_xjal(index);
        pop_TabElementsAtBottom_xjal.callSetupParameters(_result_xjal, index);
        pop_TabElementsAtBottom_xjal.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    /**
     * Sets the tab's fields directly after markParametersAreSet. The population's setup method is
     * skipped, so p_MyPage and the other values come only from these arguments, and no change
     * hooks run.
     */
    public NoLib_TabElement add_pop_TabElementsAtBottom_xjal(Settings p_Settings, Page p_MyPage, String p_Text, OL_Clickable_Style p_Style, boolean p_IsSelected, boolean p_IsShown) {
        int index = pop_TabElementsAtBottom_xjal.size();
        NoLib_TabElement _result_xjal = instantiate_pop_TabElementsAtBottom_xjal_xjal(index);
        _result_xjal.markParametersAreSet();
        _result_xjal.p_Settings = p_Settings;
        _result_xjal.p_MyPage = p_MyPage;
        _result_xjal.p_Text = p_Text;
        _result_xjal.p_Style = p_Style;
        _result_xjal.p_IsSelected = p_IsSelected;
        _result_xjal.p_IsShown = p_IsShown;
        pop_TabElementsAtBottom_xjal.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    /**
     * Returns false and does nothing else when the tab is not in this population. Otherwise it
     * removes the tab from the flowchart and marks it destroyed.
     */
    public boolean remove_pop_TabElementsAtBottom_xjal(NoLib_TabElement object) {
        if (!pop_TabElementsAtBottom_xjal._remove(object)) return false;
        object.removeFromFlowchart();
        object.setDestroyed();
        return true;
    }

    public NoLib_TabElement pop_TabElementsAtTop_xjal(int index) {
        return (NoLib_TabElement)pop_TabElementsAtTop_xjal.get(index);
    }

    /**
     * Same sequence as the bottom version. The new tab's index equals the previous size of the top
     * population.
     */
    public NoLib_TabElement add_pop_TabElementsAtTop_xjal() {
        int index = pop_TabElementsAtTop_xjal.size();
        NoLib_TabElement _result_xjal = instantiate_pop_TabElementsAtTop_xjal_xjal(index);
        pop_TabElementsAtTop_xjal.callSetupParameters(_result_xjal, index);
        pop_TabElementsAtTop_xjal.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    /**
     * Direct-field variant for the top population. The caller's p_Settings is used instead of this
     * page's.
     */
    public NoLib_TabElement add_pop_TabElementsAtTop_xjal(Settings p_Settings, Page p_MyPage, String p_Text, OL_Clickable_Style p_Style, boolean p_IsSelected, boolean p_IsShown) {
        int index = pop_TabElementsAtTop_xjal.size();
        NoLib_TabElement _result_xjal = instantiate_pop_TabElementsAtTop_xjal_xjal(index);
        _result_xjal.markParametersAreSet();
        _result_xjal.p_Settings = p_Settings;
        _result_xjal.p_MyPage = p_MyPage;
        _result_xjal.p_Text = p_Text;
        _result_xjal.p_Style = p_Style;
        _result_xjal.p_IsSelected = p_IsSelected;
        _result_xjal.p_IsShown = p_IsShown;
        pop_TabElementsAtTop_xjal.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    /**
     * The list is updated first. Flowchart removal and destruction happen only for a tab that was
     * actually a member.
     */
    public boolean remove_pop_TabElementsAtTop_xjal(NoLib_TabElement object) {
        if (!pop_TabElementsAtTop_xjal._remove(object)) return false;
        object.removeFromFlowchart();
        object.setDestroyed();
        return true;
    }

    public NoLib_TabElement pop_TabElementsNavDrawer_xjal(int index) {
        return (NoLib_TabElement)pop_TabElementsNavDrawer_xjal.get(index);
    }

    /**
     * Tabs added here are built by the drawer instantiate method, so they close the drawer when
     * clicked.
     */
    public NoLib_TabElement add_pop_TabElementsNavDrawer_xjal() {
        int index = pop_TabElementsNavDrawer_xjal.size();
        NoLib_TabElement _result_xjal = instantiate_pop_TabElementsNavDrawer_xjal_xjal(index);
        pop_TabElementsNavDrawer_xjal.callSetupParameters(_result_xjal, index);
        pop_TabElementsNavDrawer_xjal.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    /**
     * Goes through the same drawer instantiate method, so the click override still applies to tabs
     * added with explicit parameters.
     */
    public NoLib_TabElement add_pop_TabElementsNavDrawer_xjal(Settings p_Settings, Page p_MyPage, String p_Text, OL_Clickable_Style p_Style, boolean p_IsSelected, boolean p_IsShown) {
        int index = pop_TabElementsNavDrawer_xjal.size();
        NoLib_TabElement _result_xjal = instantiate_pop_TabElementsNavDrawer_xjal_xjal(index);
        _result_xjal.markParametersAreSet();
        _result_xjal.p_Settings = p_Settings;
        _result_xjal.p_MyPage = p_MyPage;
        _result_xjal.p_Text = p_Text;
        _result_xjal.p_Style = p_Style;
        _result_xjal.p_IsSelected = p_IsSelected;
        _result_xjal.p_IsShown = p_IsShown;
        pop_TabElementsNavDrawer_xjal.callCreate(_result_xjal, index);
        _result_xjal.start();
        return _result_xjal;
    }

    /**
     * Same removal rule as the other populations. A missing tab yields false with no side effects.
     */
    public boolean remove_pop_TabElementsNavDrawer_xjal(NoLib_TabElement object) {
        if (!pop_TabElementsNavDrawer_xjal._remove(object)) return false;
        object.removeFromFlowchart();
        object.setDestroyed();
        return true;
    }

    protected NoLib_AppBar instantiate_a_AppBar_xjal_xjal() {
        // Passes a null population because the app bar is a single embedded agent, not a
        // population member.
        NoLib_AppBar _result_xjal = new NoLib_AppBar(getEngine(), this, null);
        return _result_xjal;
    }

    /**
     * Copies only the initial values. Later Settings and title changes reach the app bar through
     * the change hooks.
     */
    private void setupParameters_a_AppBar_xjal_xjal(NoLib_AppBar appBar, TableInput tableInput) {
        appBar.p_Settings = p_Settings;
        appBar.p_Header_Text = p_Title;
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_a_AppBar_xjal_xjal(NoLib_AppBar appBar, TableInput tableInput) {
    }

    protected NoLib_TabElement instantiate_pop_TabElementsAtBottom_xjal_xjal(int index) {
        // The tab is added to the list as soon as it is built, so size() already includes it
        // before parameters are set.
        NoLib_TabElement _result_xjal = new NoLib_TabElement(getEngine(), this, pop_TabElementsAtBottom_xjal);
        pop_TabElementsAtBottom_xjal._add(_result_xjal);
        return _result_xjal;
    }

    private void setupParameters_pop_TabElementsAtBottom_xjal_xjal(NoLib_TabElement tab, int index, TableInput tableInput) {
        tab.p_Settings = p_Settings;
        // p_MyPage takes the tab's own default rather than this page. Only the direct-field add
        // method can set it to a page.
        tab.p_MyPage = tab._p_MyPage_DefaultValue_xjal();
        tab.p_Text = tab._p_Text_DefaultValue_xjal();
        tab.p_Style = tab._p_Style_DefaultValue_xjal();
        tab.p_IsSelected = tab._p_IsSelected_DefaultValue_xjal();
        tab.p_IsShown = tab._p_IsShown_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_pop_TabElementsAtBottom_xjal_xjal(NoLib_TabElement tab, int index, TableInput tableInput) {
    }

    protected NoLib_TabElement instantiate_pop_TabElementsAtTop_xjal_xjal(int index) {
        NoLib_TabElement _result_xjal = new NoLib_TabElement(getEngine(), this, pop_TabElementsAtTop_xjal);
        pop_TabElementsAtTop_xjal._add(_result_xjal);
        return _result_xjal;
    }

    /**
     * Identical to the bottom setup. Every field except p_Settings comes from the tab's defaults.
     */
    private void setupParameters_pop_TabElementsAtTop_xjal_xjal(NoLib_TabElement tab, int index, TableInput tableInput) {
        tab.p_Settings = p_Settings;
        tab.p_MyPage = tab._p_MyPage_DefaultValue_xjal();
        tab.p_Text = tab._p_Text_DefaultValue_xjal();
        tab.p_Style = tab._p_Style_DefaultValue_xjal();
        tab.p_IsSelected = tab._p_IsSelected_DefaultValue_xjal();
        tab.p_IsShown = tab._p_IsShown_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_pop_TabElementsAtTop_xjal_xjal(NoLib_TabElement tab, int index, TableInput tableInput) {
    }

    protected Banner instantiate_a_Banner_xjal_xjal() {
        // An anonymous subclass routes the banner's first button click back into this page.
        Banner _result_xjal = new Banner(getEngine(), this, null) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2344160884046672976L;

            @Override
            public void p_Button1_OnClick() {
                _a_Banner_xjal_p_Button1_OnClick_xjal(this);
            }

        };
        return _result_xjal;
    }

    /**
     * The banner takes the page's Settings and auto-wrap flag. p_PauseModel keeps the banner's own
     * default.
     */
    private void setupParameters_a_Banner_xjal_xjal(Banner banner, TableInput tableInput) {
        banner.p_Settings = p_Settings;
        banner.p_AutoWrapText = p_Banner_AutoWrapText;
        banner.p_PauseModel = banner._p_PauseModel_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_a_Banner_xjal_xjal(Banner banner, TableInput tableInput) {
    }

    protected Snackbar instantiate_a_Snackbar_xjal_xjal() {
        Snackbar _result_xjal = new Snackbar(getEngine(), this, null);
        return _result_xjal;
    }

    private void setupParameters_a_Snackbar_xjal_xjal(Snackbar snackbar, TableInput tableInput) {
        snackbar.p_Settings = p_Settings;
        snackbar.p_DurationVisible = snackbar._p_DurationVisible_DefaultValue_xjal();
        snackbar.p_ShowAnimation = snackbar._p_ShowAnimation_DefaultValue_xjal();
        // Fixed to false, so the snackbar is configured without a button. showDefaultSnackbar also
        // passes false.
        snackbar.p_HasButton = false;
        snackbar.p_Button_Text = snackbar._p_Button_Text_DefaultValue_xjal();
        snackbar.p_Button_Type = snackbar._p_Button_Type_DefaultValue_xjal();
        snackbar.p_Button_CornerStyle = snackbar._p_Button_CornerStyle_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_a_Snackbar_xjal_xjal(Snackbar snackbar, TableInput tableInput) {
    }

    protected NoLib_TabElement instantiate_pop_TabElementsNavDrawer_xjal_xjal(int index) {
        // The anonymous override captures index at instantiation time. Removing earlier tabs later
        // does not change the index a tab passes on click.
        NoLib_TabElement _result_xjal = new NoLib_TabElement(getEngine(), this, pop_TabElementsNavDrawer_xjal) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2344160883693056321L;

            @Override
            public void p_OnClick() {
                // Forwards the click and the captured index to the page handler.
                _pop_TabElementsNavDrawer_xjal_p_OnClick_xjal(this, index);
            }

        };
        pop_TabElementsNavDrawer_xjal._add(_result_xjal);
        return _result_xjal;
    }

    private void setupParameters_pop_TabElementsNavDrawer_xjal_xjal(NoLib_TabElement tab, int index, TableInput tableInput) {
        tab.p_Settings = p_Settings;
        tab.p_MyPage = tab._p_MyPage_DefaultValue_xjal();
        tab.p_Text = tab._p_Text_DefaultValue_xjal();
        tab.p_Style = tab._p_Style_DefaultValue_xjal();
        tab.p_IsSelected = tab._p_IsSelected_DefaultValue_xjal();
        tab.p_IsShown = tab._p_IsShown_DefaultValue_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_pop_TabElementsNavDrawer_xjal_xjal(NoLib_TabElement tab, int index, TableInput tableInput) {
    }

    protected NoLib_NavDrawer instantiate_a_NavDrawer_xjal_xjal() {
        NoLib_NavDrawer _result_xjal = new NoLib_NavDrawer(getEngine(), this, null);
        return _result_xjal;
    }

    private void setupParameters_a_NavDrawer_xjal_xjal(NoLib_NavDrawer drawer, TableInput tableInput) {
        drawer.p_Settings = p_Settings;
    }

    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_a_NavDrawer_xjal_xjal(NoLib_NavDrawer drawer, TableInput tableInput) {
    }

    /**
     * Ignores its argument and hides this page's own banner.
     */
    private void _a_Banner_xjal_p_Button1_OnClick_xjal(Banner banner) {
        a_Banner_xjal.hideBanner();
    }

    /**
     * Any drawer tab click closes the drawer. The tab and index are not used.
     */
    private void _pop_TabElementsNavDrawer_xjal_p_OnClick_xjal(NoLib_TabElement tab, int index) {
        a_NavDrawer_xjal.hideNavDrawer();
    }

    /**
     * Hands the page to the UI structure registry matching p_Type. A null p_Type would raise
     * NullPointerException at the switch, but f_SanityCheckSetup runs first with the same switch.
     */
    private void f_RegisterPage() {
        switch (p_Type) {
            case NORMAL:
                getUIStructure().registerPageNormal(this);
		break;
            case HIDDEN:
                getUIStructure().registerPageHidden(this);
		break;
            case SIDE_MENU:
                getUIStructure().registerPageSideMenu(this);
		break;
            default:
                // Reached only for an enum constant not listed above.
                error("Unexpected page type for page " + getName() + ". Please make sure to specify from OL_PageType only.");
		break;
        }
    }

    /**
     * Stretches the bar across the screen bottom. With a 1920 by 1080 screen, x = 0, y = 1024,
     * width = 1920 and height = 56. Both fill and line take the primary colour, replacing the
     * colours set when the shape was built.
     */
    private void f_setBottomNavigationRectangle() {
        rec_BottomNavigation.setX(0);
        rec_BottomNavigation.setY(getSettings(p_Settings).f_getScreenHeight() - v_BottomNavigation_Height);
        rec_BottomNavigation.setWidth(getSettings(p_Settings).f_getScreenWidth());
        rec_BottomNavigation.setHeight(v_BottomNavigation_Height);
        rec_BottomNavigation.setFillColor(getSettings(p_Settings).p_Color_Primary);
        rec_BottomNavigation.setLineColor(getSettings(p_Settings).p_Color_Primary);
    }

    public void showDefaultBanner(String textToShow, String buttonText, OL_Clickable_Style buttonStyle, OL_Button_CornerStyle buttonCornerStyle) {
        // Delegates to the banner. Its button click then hides the banner through the override set
        // up at instantiation.
        a_Banner_xjal.showBanner(textToShow, buttonText, buttonStyle, buttonCornerStyle);
    }

    public void showDefaultSnackbar(String textToShow) {
        // Always requests a snackbar without a button, in line with p_HasButton being false.
        a_Snackbar_xjal.showSnackbar(textToShow, false);
    }

    public void navigateTo() {
        // The UI structure performs the switch. This page only passes itself.
        getUIStructure().navigateToPage(this);
    }

    /**
     * Checks depend on p_Type: NORMAL needs a section and a tab position in 0..4, SIDE_MENU needs
     * a non-null drawer group and a drawer position in 0..4, and HIDDEN needs nothing. The title
     * check then applies to every type. Each failure calls error with the page name.
     */
    private void f_SanityCheckSetup() {
        switch (p_Type) {
            case NORMAL:
                if (p_MySection == null) {
                    error("Please specify a section for page " + getName() + ", otherwise it would not know to which section it belongs.");
		}
                if (p_PositionTab < 0 || p_PositionTab > 4) {
                    error("Please provide a proper tab position setting for page " + getName() + ", otherwise it cannot be created properly. Must be between 0 and 4 inclusive");
		}
		break;
            case HIDDEN:
		break;
            case SIDE_MENU:
                if (p_NavDrawerGroup == null) {
                    error("Please specify a proper drawer category for page " + getName() + ". You can provide an emptry String but not null.");
		}
                if (p_PositionNavDrawer < 0 || p_PositionNavDrawer > 4) {
                    error("Please provide a proper tab position setting for page " + getName() + ", otherwise it cannot be created properly. Must be between 0 and 4 inclusive");
		}
		break;
            default:
                error("Unexpected page type for page " + getName() + ". Please make sure to specify from OL_PageType only.");
		break;
        }
        // p_Title.equals("") runs only after the null test has passed, so a null title reaches
        // error without a NullPointerException.
        if (p_Title == null || p_Title.equals("")) {
            error("Please specify a proper title for page " + getName() + ", otherwise it cannot be created properly. Empty text is not allowed.");
	}
        if (p_ShowProgressRibbon) {
            // The fixed 0..4 range is checked before the comparison with the configured step
            // count.
            if (p_StepProgressRibbon < 0 || p_StepProgressRibbon > 4) {
                error("Unexpected step '" + p_StepProgressRibbon + "' set for progress ribbon on page " + getName() + ". Must be 0-4");
            }
            // Only prints a warning. For example, if p_NumSteps is 3 and the step is 3, then 3 > 2
            // and the message shows step 4, because it prints the one-based number.
            if (p_StepProgressRibbon > getUIStructure().p_NumSteps - 1) {
                traceln("Unexpected step '" + (p_StepProgressRibbon + 1) + "' set for progress ribbon on page " + getName() + ". Should be <= the number of steps defined in global progress-ribbon setup in UIStructure. Either reduce initial step for this page or increase the total steps in UIStructure");
            }
        }
    }

    public static double getHeightBottomNavigation() {
        // Static, so other code can lay out around the bar without a Page instance.
        return Page.v_BottomNavigation_Height;
    }

    public static double getHeightTopNavBar() {
        return Page.v_TopNavigation_Height;
    }

    public boolean isActive() {
        // Compares by identity with the UI structure's current page.
        if (getUIStructure().getCurrentPage() == this) {
            return true;
        }
        return false;
    }

    public ProgressRibbon getProgressRibbon() {
        // The ribbon lives inside the app bar, so this returns whatever the app bar holds.
        return a_AppBar_xjal.f_getProgressRibbon();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined() {
        // The superclass result is discarded, and the page always reports a public presentation.
        super.isPublicPresentationDefined();
        return true;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
        // All four single children are always drawn when embedded. Other agents defer to the
        // superclass.
        if (_a == a_Snackbar_xjal) return true;
        if (_a == a_AppBar_xjal) return true;
        if (_a == a_NavDrawer_xjal) return true;
        if (_a == a_Banner_xjal) return true;
        return super.isEmbeddedAgentPresentationVisible(_a);
    }

    /**
     * The shapes whose names end in Fake, the dashed content area and its label are layout guides
     * and are hidden at construction.
     */
    protected ShapeRectangle rec_TopNavBarFake;

    protected ShapeRectangle rec_AppBarFake;

    protected ShapeEmbeddedObjectPresentation a_Snackbar_xjal_presentation;

    /**
     * The only shape repositioned at runtime, by f_setBottomNavigationRectangle.
     */
    protected ShapeRoundedRectangle rec_BottomNavigation;

    protected ShapeRectangle rec_AreaForElements;

    protected ShapeEmbeddedObjectPresentation a_AppBar_xjal_presentation;

    protected ShapeAgentPopulationGroup pop_TabElementsAtTop_xjal_presentation;

    protected ShapeText text;

    protected ShapeEmbeddedObjectPresentation a_NavDrawer_xjal_presentation;

    protected ShapeAgentPopulationGroup pop_TabElementsNavDrawer_xjal_presentation;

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
     * Holds the frame rectangles and titles so that they can be hidden together.
     */
    protected ShapeGroup gr_SetupElements;

    protected ShapeImage im_Icon;

    protected ShapeText text_HeaderFake;

    protected ShapeText text_HeaderFake1;

    protected ShapeRectangle rec_BottomNavBarFake;

    protected ShapeAgentPopulationGroup pop_TabElementsAtBottom_xjal_presentation;

    protected ShapeEmbeddedObjectPresentation a_Banner_xjal_presentation;

    /**
     * Used only when rec_BottomNavigation is built. Startup replaces both colours with the
     * Settings primary colour.
     */
    protected static final Color _rec_BottomNavigation_Fill_Color = new Color(-15989427, true);

    protected static final Color _rec_BottomNavigation_Line_Color = new Color(-16777178, true);

    /**
     * Created in instantiatePersistentElements_xjal and filled by _initialize_level_xjal during
     * doCreate.
     */
    protected Level level;

    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal() {
        // Frame shapes are not listed individually because they are already inside
        // gr_SetupElements. im_Icon belongs to the icon group instead.
        level.addAll(
            rec_TopNavBarFake,
            rec_AppBarFake,
            a_Snackbar_xjal_presentation,
            rec_BottomNavigation,
            rec_AreaForElements,
            a_AppBar_xjal_presentation,
            pop_TabElementsAtTop_xjal_presentation,
            text,
            a_NavDrawer_xjal_presentation,
            pop_TabElementsNavDrawer_xjal_presentation,
            gr_SetupElements,
            text_HeaderFake,
            text_HeaderFake1,
            rec_BottomNavBarFake,
            pop_TabElementsAtBottom_xjal_presentation,
            a_Banner_xjal_presentation
        );
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeEmbeddedObjectPresentation _pop_TabElementsAtTop_xjal_presentation_createShapeWithStaticProperties_xjal(Agent _a, int _index) {
        // Every top tab shape starts at (80, 85) with the same offset regardless of index.
        ShapeEmbeddedObjectPresentation shape = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 80.0D, 85.0D, 0.0D, 0.0D, false, true, _a);
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeEmbeddedObjectPresentation _pop_TabElementsNavDrawer_xjal_presentation_createShapeWithStaticProperties_xjal(Agent _a, int _index) {
        // Drawer tabs start at (-130, 40), left of the page origin.
        ShapeEmbeddedObjectPresentation shape = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, -130.0D, 40.0D, 0.0D, 0.0D, false, true, _a);
        return shape;
    }

    @AnyLogicInternalCodegenAPI
    protected ShapeEmbeddedObjectPresentation _pop_TabElementsAtBottom_xjal_presentation_createShapeWithStaticProperties_xjal(Agent _a, int _index) {
        // Bottom tabs start at y 1023, the same y at which rec_BottomNavigation is built.
        ShapeEmbeddedObjectPresentation shape = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 80.0D, 1023.0D, 0.0D, 0.0D, false, true, _a);
        return shape;
    }

    /**
     * This page's level appended to the superclass levels. It is set in
     * instantiatePersistentElements_xjal.
     */
    private Level[] _getLevels_xjal;

    @Override
    public Level[] getLevels() {
        return _getLevels_xjal;
    }

    /**
     * Shape ids run consecutively from 15 to 42. _SHAPE_NEXT_ID_xjal is one past the last.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_TopNavBarFake = 15;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_AppBarFake = 16;

    @AnyLogicInternalCodegenAPI
    protected static final int _a_Snackbar_xjal_presentation = 17;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_BottomNavigation = 18;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_AreaForElements = 19;

    @AnyLogicInternalCodegenAPI
    protected static final int _a_AppBar_xjal_presentation = 20;

    @AnyLogicInternalCodegenAPI
    protected static final int _pop_TabElementsAtTop_xjal_presentation = 21;

    @AnyLogicInternalCodegenAPI
    protected static final int _text = 22;

    /**
     * Style 0 is Font.PLAIN. The later fonts use 1 for BOLD and 2 for ITALIC.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Font = new Font("SansSerif", 0, 36);

    @AnyLogicInternalCodegenAPI
    protected static final int _a_NavDrawer_xjal_presentation = 23;

    @AnyLogicInternalCodegenAPI
    protected static final int _pop_TabElementsNavDrawer_xjal_presentation = 24;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameMain = 25;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameFunctions = 26;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Functions = 27;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Functions_Font = new Font("SansSerif", 1, 16);

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Frame_Heading = 28;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Frame_Heading_Font = new Font("SansSerif", 1, 24);

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Description = 29;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Description_Font = new Font("SansSerif", 2, 14);

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameVariables = 30;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Variables = 31;

    /**
     * Reuses the Functions title font object, so all four frame titles share one Font.
     */
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Variables_Font = Page._text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameParameters = 32;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Parameters = 33;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Parameters_Font = Page._text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameAgents = 34;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Agents = 35;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Agents_Font = Page._text_Title_Functions_Font;

    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 36;

    @AnyLogicInternalCodegenAPI
    protected static final int _im_Icon = 37;

    @AnyLogicInternalCodegenAPI
    protected static final int _text_HeaderFake = 38;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_HeaderFake_Font = new Font("SansSerif", 0, 48);

    @AnyLogicInternalCodegenAPI
    protected static final int _text_HeaderFake1 = 39;

    @AnyLogicInternalCodegenAPI
    protected static final Font _text_HeaderFake1_Font = new Font("SansSerif", 0, 22);

    @AnyLogicInternalCodegenAPI
    protected static final int _rec_BottomNavBarFake = 40;

    @AnyLogicInternalCodegenAPI
    protected static final int _pop_TabElementsAtBottom_xjal_presentation = 41;

    @AnyLogicInternalCodegenAPI
    protected static final int _a_Banner_xjal_presentation = 42;

    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 43;

    /**
     * Builds only shapes that need no embedded agent, and it runs from the constructor.
     * rec_BottomNavigation and im_Icon stay visible. Every other shape here is hidden at creation.
     */
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal() {
        rec_TopNavBarFake = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 10.0D, 85.0D, 0.0D, 0.0D, null, ColorConstants.gray, 140.0D, 55.0D, 10.0D, 0.0D, LINE_STYLE_SOLID);
        rec_TopNavBarFake.setVisible(false);

        rec_AppBarFake = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, null, ColorConstants.gray, 1920.0D, 80.0D, 10.0D, 0.0D, LINE_STYLE_SOLID);
        rec_AppBarFake.setVisible(false);

        // Built at y 1023 with width 1920 and the fixed height. Startup resizes it to the Settings
        // screen.
        rec_BottomNavigation = new ShapeRoundedRectangle(true, 0.0D, 1023.0D, 0.0D, _rec_BottomNavigation_Line_Color, _rec_BottomNavigation_Fill_Color, 1920.0D, v_BottomNavigation_Height, 0.01D, 1.0D, LINE_STYLE_SOLID);

        rec_AreaForElements = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0D, 144.0D, 0.0D, 0.0D, ColorConstants.silver, null, 1920.0D, 875.0D, 10.0D, 3.0D, LINE_STYLE_DASHED);
        rec_AreaForElements.setVisible(false);

        // A hint label, hidden here, that keeps content within the dashed rec_AreaForElements.
        text = new ShapeText(SHAPE_DRAW_2D, true, 980.0D, 980.0D, 0.0D, 0.0D, ColorConstants.silver, "Page content must be inside the dashed rectangle", _text_Font, ALIGNMENT_CENTER);
        text.setVisible(false);

        rec_FrameMain = new ShapeRoundedRectangle(false, -590.0D, -250.0D, 0.0D, ColorConstants.black, ColorConstants.silver, 1260.0D, 490.0D, 10.0D, 1.0D, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);

        rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0D, -159.925D, 0.0D, ColorConstants.black, ColorConstants.lightSkyBlue, 290.0D, 268.775D, 10.0D, 1.0D, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);

        text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0D, -150.0D, 0.0D, 0.0D, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);

        text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 40.0D, -250.0D, 0.0D, 0.0D, ColorConstants.black, "Page", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);

        text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0D, -220.0D, 0.0D, 0.0D, ColorConstants.black, "Drag in to create a new UI page to display content in (and turn it into a navigation element in the UI).", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);

        rec_FrameVariables = new ShapeRoundedRectangle(false, -280.0D, -159.925D, 0.0D, ColorConstants.black, ColorConstants.lemonChiffon, 290.0D, 268.775D, 10.0D, 1.0D, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);

        text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -140.0D, -150.0D, 0.0D, 0.0D, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);

        rec_FrameParameters = new ShapeRoundedRectangle(false, 20.0D, -159.925D, 0.0D, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0D, 389.925D, 10.0D, 1.0D, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);

        text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 160.0D, -150.0D, 0.0D, 0.0D, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);

        rec_FrameAgents = new ShapeRoundedRectangle(false, 320.0D, -159.925D, 0.0D, ColorConstants.black, ColorConstants.darkSalmon, 290.0D, 268.775D, 10.0D, 1.0D, LINE_STYLE_SOLID);
        rec_FrameAgents.setVisible(false);

        text_Title_Agents = new ShapeText(SHAPE_DRAW_2D, false, 460.0D, -150.0D, 0.0D, 0.0D, ColorConstants.black, "Agents & agent links", _text_Title_Agents_Font, ALIGNMENT_CENTER);
        text_Title_Agents.setVisible(false);

        // Loaded from the dorvivo resource folder and drawn centred on the origin, 32 by 32.
        im_Icon = new ShapeImage(this, SHAPE_DRAW_2D, true, -16.0D, -16.0D, 0.0D, 0.0D, 32.0D, 32.0D, "/dorvivo/", new String[]{"icon_page_32x32.png"});

        text_HeaderFake = new ShapeText(SHAPE_DRAW_2D, true, 960.0D, 15.0D, 0.0D, 0.0D, ColorConstants.white, "Header bar (do not place anything here)", _text_HeaderFake_Font, ALIGNMENT_CENTER);
        text_HeaderFake.setVisible(false);

        text_HeaderFake1 = new ShapeText(SHAPE_DRAW_2D, true, 170.0D, 1040.0D, 0.0D, 0.0D, ColorConstants.white, "Bottom navigation bar (do not place anything here)", _text_HeaderFake1_Font, ALIGNMENT_LEFT);
        text_HeaderFake1.setVisible(false);

        rec_BottomNavBarFake = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0D, 1025.0D, 0.0D, 0.0D, null, ColorConstants.gray, 1920.0D, 55.0D, 10.0D, 0.0D, LINE_STYLE_SOLID);
        rec_BottomNavBarFake.setVisible(false);

    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal() {
        // The embedded presentations start with a null object. _createPersistentElementsBS0_xjal
        // attaches the agents once they exist.
        a_Snackbar_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 960.0D, 1024.0D, 0.0D, 0.0D, false, true, null);

        a_AppBar_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, false, true, null);

        // Each anonymous group delegates shape creation to the matching per-population factory,
        // which sets the fixed offsets.
        pop_TabElementsAtTop_xjal_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, pop_TabElementsAtTop_xjal) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2344160883757282560L;

            public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent _a, int index) {
                ShapeEmbeddedObjectPresentation _e = _pop_TabElementsAtTop_xjal_presentation_createShapeWithStaticProperties_xjal(_a, index);
                return _e;
            }

        };

        a_NavDrawer_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0D, 0.0D, 0.0D, 0.0D, false, true, null);

        pop_TabElementsNavDrawer_xjal_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, pop_TabElementsNavDrawer_xjal) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2344160883693052240L;

            public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent _a, int index) {
                ShapeEmbeddedObjectPresentation _e = _pop_TabElementsNavDrawer_xjal_presentation_createShapeWithStaticProperties_xjal(_a, index);
                return _e;
            }

        };

        // Groups frame shapes already made in _createPersistentElementsBP0_xjal during the
        // constructor. This method runs later, in doCreate, so those shapes exist.
        gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 810.0D, -410.0D, 0.0D, 0.0D, new Object[] {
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
        gr_SetupElements.setVisible(false);

        pop_TabElementsAtBottom_xjal_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, pop_TabElementsAtBottom_xjal) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = 2344160883761127700L;

            public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(Agent _a, int index) {
                ShapeEmbeddedObjectPresentation _e = _pop_TabElementsAtBottom_xjal_presentation_createShapeWithStaticProperties_xjal(_a, index);
                return _e;
            }

        };

        a_Banner_xjal_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 960.0D, 0.0D, 0.0D, 0.0D, false, true, null);

    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal() {
        // Runs at the end of doCreate, after every child has been created as embedded, and links
        // each presentation to its agent.
        a_Snackbar_xjal_presentation.setEmbeddedObject_xjal(a_Snackbar_xjal);
        a_AppBar_xjal_presentation.setEmbeddedObject_xjal(a_AppBar_xjal);
        a_NavDrawer_xjal_presentation.setEmbeddedObject_xjal(a_NavDrawer_xjal);
        a_Banner_xjal_presentation.setEmbeddedObject_xjal(a_Banner_xjal);
        a_Snackbar_xjal_presentation.setEmbeddedObject_xjal(a_Snackbar_xjal);
        a_AppBar_xjal_presentation.setEmbeddedObject_xjal(a_AppBar_xjal);
        a_NavDrawer_xjal_presentation.setEmbeddedObject_xjal(a_NavDrawer_xjal);
        a_Banner_xjal_presentation.setEmbeddedObject_xjal(a_Banner_xjal);
    }

    private void instantiatePersistentElements_xjal() {
        // The level must exist before _createPersistentElementsBP0_xjal runs and before getLevels
        // is called.
        level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
        _getLevels_xjal = UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{level});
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

    public Page(Engine engine, Agent owner, AgentList<? extends Page> ownerPopulation) {
        // Children and shapes are built immediately, so the child fields are non-null once this
        // constructor returns.
        super(engine, owner, ownerPopulation);
        instantiateBaseStructureThis_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onOwnerChanged_xjal() {
        // Refreshes main, because it depends on the current owner.
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void instantiateBaseStructure_xjal() {
        // Lets the base structure be built after construction, as with the no-argument
        // constructor.
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal() {
        // Child agents are created before the persistent shapes and before main is resolved.
        a_AppBar_xjal = instantiate_a_AppBar_xjal_xjal();
        a_Banner_xjal = instantiate_a_Banner_xjal_xjal();
        a_Snackbar_xjal = instantiate_a_Snackbar_xjal_xjal();
        a_NavDrawer_xjal = instantiate_a_NavDrawer_xjal_xjal();
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal() {
        // main is null when the owner is not a Main.
        main = get_Main();
    }

    /**
     * Builds no children or shapes. They appear only once instantiateBaseStructure_xjal is called.
     */
    public Page() {
    }

    /**
     * Stores every parameter directly without running change hooks. Children are not created here.
     */
    public Page(Settings p_Settings, OL_PageType p_Type, Section p_MySection, Integer p_PositionTab, double p_OffsetBottomBar, String p_NavDrawerGroup, Integer p_PositionNavDrawer, String p_Title, boolean p_ShowMenuButton, boolean p_ShowProgressRibbon, int p_StepProgressRibbon, boolean p_Banner_AutoWrapText) {
        markParametersAreSet();
        this.p_Settings = p_Settings;
        this.p_Type = p_Type;
        this.p_MySection = p_MySection;
        this.p_PositionTab = p_PositionTab;
        this.p_OffsetBottomBar = p_OffsetBottomBar;
        this.p_NavDrawerGroup = p_NavDrawerGroup;
        this.p_PositionNavDrawer = p_PositionNavDrawer;
        this.p_Title = p_Title;
        this.p_ShowMenuButton = p_ShowMenuButton;
        this.p_ShowProgressRibbon = p_ShowProgressRibbon;
        this.p_StepProgressRibbon = p_StepProgressRibbon;
        this.p_Banner_AutoWrapText = p_Banner_AutoWrapText;
    }

    @AnyLogicInternalCodegenAPI
    private void instantiatePopulations_xjal() {
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doCreate() {
        // Order matters. The superclass is created first, then plain variables, the shapes that
        // need populations, the level and the presentation. Each single child is set up and
        // created, then the tab populations, then initial conditions. Presentations are attached
        // last.
        super.doCreate();
        instantiatePopulations_xjal();
        setupPlainVariables_Page_xjal();
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();
        level.initialize();
        presentation.initialize_xjal(false, false, new Object[] {
            level
        });
        instantiatePopulations_xjal();
        // The icon group uses descriptors read from the element property and contains only
        // im_Icon.
        icon.initialize_xjal((ModelElementDescriptorUtils[])getElementProperty("dorvivo.Page.icon", "modelElementDescriptors"), false, true, new Object[] {
            im_Icon
        });
        icon.setIconOffsets(-10.0D, -10.0D);
        // Each single child follows the same three steps: copy parameters, run the before-create
        // hook, then create as embedded.
        setupParameters_a_AppBar_xjal_xjal(a_AppBar_xjal, null);
        doBeforeCreate_a_AppBar_xjal_xjal(a_AppBar_xjal, null);
        a_AppBar_xjal.createAsEmbedded();
        setupParameters_a_Banner_xjal_xjal(a_Banner_xjal, null);
        doBeforeCreate_a_Banner_xjal_xjal(a_Banner_xjal, null);
        a_Banner_xjal.createAsEmbedded();
        setupParameters_a_Snackbar_xjal_xjal(a_Snackbar_xjal, null);
        doBeforeCreate_a_Snackbar_xjal_xjal(a_Snackbar_xjal, null);
        a_Snackbar_xjal.createAsEmbedded();
        setupParameters_a_NavDrawer_xjal_xjal(a_NavDrawer_xjal, null);
        doBeforeCreate_a_NavDrawer_xjal_xjal(a_NavDrawer_xjal, null);
        a_NavDrawer_xjal.createAsEmbedded();
        // Covers only tabs present at this point. Tabs added later are set up by the add_ methods
        // instead.
        for (int i = 0; i < pop_TabElementsAtBottom_xjal.size(); i++) {
            NoLib_TabElement tab = pop_TabElementsAtBottom_xjal.get(i);
            setupParameters_pop_TabElementsAtBottom_xjal_xjal(tab, i, null);
            doBeforeCreate_pop_TabElementsAtBottom_xjal_xjal(tab, i, null);
            tab.createAsEmbedded();
        }
        for (int i = 0; i < pop_TabElementsAtTop_xjal.size(); i++) {
            NoLib_TabElement tab = pop_TabElementsAtTop_xjal.get(i);
            setupParameters_pop_TabElementsAtTop_xjal_xjal(tab, i, null);
            doBeforeCreate_pop_TabElementsAtTop_xjal_xjal(tab, i, null);
            tab.createAsEmbedded();
        }
        for (int i = 0; i < pop_TabElementsNavDrawer_xjal.size(); i++) {
            NoLib_TabElement tab = pop_TabElementsNavDrawer_xjal.get(i);
            setupParameters_pop_TabElementsNavDrawer_xjal_xjal(tab, i, null);
            doBeforeCreate_pop_TabElementsNavDrawer_xjal_xjal(tab, i, null);
            tab.createAsEmbedded();
        }
        // Presentations are bound only after initial conditions have been set up for Page.
        setupInitialConditions_xjal(Page.class);
        _createPersistentElementsBS0_xjal();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doStart() {
        // The superclass starts first, then all tabs, then the four single children.
        super.doStart();
        for (Agent embeddedObject : pop_TabElementsAtBottom_xjal) {
            embeddedObject.startAsEmbedded();
        }
        for (Agent embeddedObject : pop_TabElementsAtTop_xjal) {
            embeddedObject.startAsEmbedded();
        }
        for (Agent embeddedObject : pop_TabElementsNavDrawer_xjal) {
            embeddedObject.startAsEmbedded();
        }
        a_AppBar_xjal.startAsEmbedded();
        a_Banner_xjal.startAsEmbedded();
        a_Snackbar_xjal.startAsEmbedded();
        a_NavDrawer_xjal.startAsEmbedded();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onStartup() {
        // Validation runs before registration, so an invalid page is reported before the UI
        // structure sees it. The bar layout reads p_Settings, and the shape is then registered on
        // v_StackingLayer and enrolled for demo.
        super.onStartup();
        f_SanityCheckSetup();
        f_RegisterPage();
        f_setBottomNavigationRectangle();
        f_RegisterShape(v_StackingLayer);
        f_RegisterForDemo(true);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        setupPlainVariables_Page_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Page_xjal() {
        // Cleared on each plain-variable setup, both from doCreate and from
        // setupPlainVariables_xjal.
        rec_Background = null;
    }

    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
    public transient Main main;

    public Main get_Main() {
        // Returns null rather than failing when the owner is missing or of another type.
        Agent owner = getOwner();
        if (owner instanceof Main) {
            return (Main)owner;
        }
        return null;
    }

    @Override
    public List<Object> getEmbeddedObjects() {
        // Starts from the superclass list, or a new one if that is null. The three populations are
        // added as whole lists rather than as their members.
        List<Object> list = super.getEmbeddedObjects();
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(a_AppBar_xjal);
        list.add(pop_TabElementsAtBottom_xjal);
        list.add(pop_TabElementsAtTop_xjal);
        list.add(a_Banner_xjal);
        list.add(a_Snackbar_xjal);
        list.add(pop_TabElementsNavDrawer_xjal);
        list.add(a_NavDrawer_xjal);
        return list;
    }

    @Override
    public AgentList<? extends Page> getPopulation() {
        // Narrows the superclass result with an unchecked cast.
        return (AgentList<? extends Page>)super.getPopulation();
    }

    @Override
    public List<? extends Page> agentsInRange(double distance) {
        return (List<? extends Page>)super.agentsInRange(distance);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void onDestroy() {
        // Children are destroyed first, populations member by member, and the superclass last.
        a_AppBar_xjal.onDestroy();
        for (Agent _item : pop_TabElementsAtBottom_xjal) {
            _item.onDestroy();
        }
        for (Agent _item : pop_TabElementsAtTop_xjal) {
            _item.onDestroy();
        }
        a_Banner_xjal.onDestroy();
        a_Snackbar_xjal.onDestroy();
        for (Agent _item : pop_TabElementsNavDrawer_xjal) {
            _item.onDestroy();
        }
        a_NavDrawer_xjal.onDestroy();
        super.onDestroy();
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void doFinish() {
        // The reverse of onDestroy: the superclass finishes first, then the app bar, the tabs and
        // the other children.
        super.doFinish();
        a_AppBar_xjal.doFinish();
        for (Agent _item : pop_TabElementsAtBottom_xjal) {
            _item.doFinish();
        }
        for (Agent _item : pop_TabElementsAtTop_xjal) {
            _item.doFinish();
        }
        a_Banner_xjal.doFinish();
        a_Snackbar_xjal.doFinish();
        for (Agent _item : pop_TabElementsNavDrawer_xjal) {
            _item.doFinish();
        }
        a_NavDrawer_xjal.doFinish();
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = 2344160882704445781L;

}

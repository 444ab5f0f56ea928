/*
 * Keeps the single page registry of a model built with this UI library and drives page navigation.
 * Pages register as normal, side-menu or hidden; each registration rebuilds the navigation drawers
 * of all registered pages, and registering a normal page also rebuilds every normal page's bottom
 * and top tab rows. Normal pages are grouped by section into ordered sets that feed a centred
 * bottom row of section tabs and a left-aligned top row of page tabs for the page's own section.
 * navigateToPage runs the leaving page's hook, shifts a one-step history, moves the view,
 * re-stacks the registered shapes by layer over a per-page background and runs the arriving page's
 * hook. At start-up the element validates its placement and name and sets the logger level, and a
 * one-shot event at time zero opens p_InitialPage unless p_IgnoreInitialPage is set.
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
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesArray;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.LineStyle;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeImage;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import grl_library.LicenseChecker;
import grl_library.Logger;
import grl_library.ModelSettings;
import grl_library.OL_TypeProduct;
import grl_library.VersionChecker;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Library element whose parameters are set through the generated setters, setParameter or the full
 * constructor; after creation, every setter passes a real change on to f_ThrowParamError via its
 * change handler.
 */
public class UIStructure extends NoLib_LibraryElement{
    //USER SET UP-PARAMETERS************************************
    //Model headline details
	@AnyLogicInternalAPI
	public String p_ModelName;
	/**
	 * Logo shape parameter with a null default; in this class it is only stored and reported by
	 * getParameter.
	 */
	@AnyLogicInternalAPI
	public ShapeImage p_ModelLogo;
	@AnyLogicInternalAPI
	public boolean p_ShowProgressRibbon;
	/**
	 * Defaults to 2; in this class it is stored and reported like the title and subtitle pairs
	 * below, but no method here reads it.
	 */
	@AnyLogicInternalAPI
	public int p_NumSteps;
	
	@AnyLogicInternalAPI
	public String p_Title_Step1;
	@AnyLogicInternalAPI
	public String p_Subtitle_Step1;
	
	@AnyLogicInternalAPI
	public String p_Title_Step2;
	@AnyLogicInternalAPI
	public String p_Subtitle_Step2;

	@AnyLogicInternalAPI
	public String p_Title_Step3;
	@AnyLogicInternalAPI
	public String p_Subtitle_Step3;

	@AnyLogicInternalAPI
	public String p_Title_Step4;
	@AnyLogicInternalAPI
	public String p_Subtitle_Step4;

	@AnyLogicInternalAPI
	public String p_Title_Step5;
	@AnyLogicInternalAPI
	public String p_Subtitle_Step5;
	
	/**
	 * When true, the time-zero event returns before opening any page, so p_InitialPage may stay
	 * null without raising an error.
	 */
	@AnyLogicInternalAPI
	public boolean p_IgnoreInitialPage;
	/**
	 * Page opened by the time-zero event; it must be non-null unless p_IgnoreInitialPage is true,
	 * because executeActionOf raises an error on null.
	 */
	@AnyLogicInternalAPI
	public Page p_InitialPage;
	
	/**
	 * Used in onStartup as an index into Logger.LogLevel.values(), so it must lie between 0 and
	 * the number of levels minus one; the version-check callbacks also log info only when it is
	 * below 2.
	 */
	@AnyLogicInternalAPI
	public int p_LogLevel;
	
	/**
	 * Static cache that getParameterNames fills on its first call; after that the same array is
	 * returned to every instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	//****************************************END USER SET UP-PARAMETERS
	
	//INTERNALLY TRACKED ELEMENTS*******************************
	//track open pages
	private Page v_PreviousPage;
	/**
	 * With v_PreviousPage this forms a one-step history: onStartup sets both to null and each
	 * navigateToPage moves current into previous before storing the new page.
	 */
	private Page v_CurrentPage;//for history
	
	//track model pages - in normal bottom navigation
	private Comparator<Section> v_Comparator_Sections;//mapping of sections in between models
	/**
	 * Sections ordered by p_Position, each mapped to its pages ordered by p_PositionTab. Since
	 * ordering comes from comparators, two sections with the same p_Position share one key, and
	 * two pages of one section with the same p_PositionTab compare equal, so TreeSet.add keeps the
	 * first and ignores the later one. A section key is only created together with its first page,
	 * so each set is non-empty and first() always finds a page.
	 */
	private TreeMap<Section, TreeSet<Page>> v_PagesModel;
	/**
	 * Orders pages inside one section by p_PositionTab; used for every per-section TreeSet created
	 * in registerPageNormal.
	 */
	private Comparator<Page> v_Comparator_Pages;//mapping of pages within each section in between models
	
	//track model pages - in nav drawer
	private TreeMap<String, TreeSet<Page>> v_PagesNavDrawer;//mapping all categories to nav-elements
	/**
	 * Orders pages inside one drawer category by p_PositionNavDrawer; equal positions make the
	 * TreeSet treat two pages as one.
	 */
	private Comparator<Page> v_Comparator_NavDrawer;//mapping of pages within each category in between models
	
	//track model pages - hidden => only accessible via openPageAs - functions
	private ArrayList<Page> v_PagesHidden;

	//INTERNAL FINAL STATICS*******************************************
	private static final double v_PositionWizards = -5000;//place entirely outside of CGx model pages

	//track container shapes on pages
	@AnyLogicInternalAPI
	protected TreeMap<OL_StackingLayer, ArrayList<ShapeEmbeddedObjectPresentation>> col_ShapesRegistered = new TreeMap<OL_StackingLayer, ArrayList<ShapeEmbeddedObjectPresentation>>();
	@AnyLogicInternalAPI
	protected LinkedHashMap<NoLib_LibraryElement, Boolean> col_LibraryElements = new LinkedHashMap<NoLib_LibraryElement, Boolean>();
	
    //ANYLOGIC-GENERATED ITEMS - DO NOT DELETE*********************************
    @AnyLogicInternalCodegenAPI
    private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(UIStructure.class);
    
    @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
    public static final Scale scale = new Scale(10.0);
    
    /**
     * One-shot timeout: getModeOf, getFirstOccurrenceTime and executeActionOf below make it fire
     * once at model time zero after doStart starts it, and its action opens p_InitialPage.
     */
    public EventTimeout e_OnValidLicenseNavToIntPage = new EventTimeout(this);
    
    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;
    
    @AnyLogicInternalCodegenAPI
    private static final AgentAnimationSettings _versionChecker_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);
    
    //embedded library elements
    @AnyLogicInternalAPI
    public ModelSettings modelSettings;
    /**
     * Its four callbacks are overridden in instantiate_versionChecker_xjal to call private methods
     * of this element, and its presentation is the only embedded one reported visible to parent
     * agents.
     */
    @AnyLogicInternalAPI
    public VersionChecker versionChecker;
    public LicenseChecker licenseChecker;
    
    //presentation fonts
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
    protected static final Font _text_Title_Agents1_Font = _text_Title_Functions_Font;
    @AnyLogicInternalCodegenAPI
    protected static final Font _text_Title_Functions_UIElement1_Font = _text_Title_Functions_Font;
    
    //presentation shape ids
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
    protected static final int _rec_FrameAgents1 = 18;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Agents1 = 19;
    @AnyLogicInternalCodegenAPI
    protected static final int _rec_FrameFunctions_UIElement1 = 20;
    @AnyLogicInternalCodegenAPI
    protected static final int _text_Title_Functions_UIElement1 = 21;
    @AnyLogicInternalCodegenAPI
    protected static final int _gr_SetupElements = 22;
    @AnyLogicInternalCodegenAPI
    protected static final int _versionChecker_presentation = 23;
    /**
     * First free id after the shape ids 8 to 23 declared above.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 24;
    
    //presentation shapes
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
    protected ShapeRoundedRectangle rec_FrameAgents1;
    protected ShapeText text_Title_Agents1;
    protected ShapeRoundedRectangle rec_FrameFunctions_UIElement1;
    protected ShapeText text_Title_Functions_UIElement1;
    protected ShapeGroup gr_SetupElements;
    protected ShapeEmbeddedObjectPresentation versionChecker_presentation;
    /**
     * Single presentation level made in instantiatePersistentElements; _initialize_level puts
     * gr_SetupElements and versionChecker_presentation on it during doCreate.
     */
    protected Level level;
    /**
     * Parent levels followed by level, as returned by getLevels.
     */
    private Level[] levels;
    
    /**
     * Owner cast to Main, or null for any other owner type; setupReferences refreshes it at
     * construction and on every owner change.
     */
    @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
    public transient Main main;
    
    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6736635390862700719L;
    
    //PARAMETER DEFAULTS AND SETTERS*********************************
    @AnyLogicInternalCodegenAPI
    public String _p_ModelName_DefaultValue_xjal() {
        return "My cool model";
    }

    /**
     * Compares by reference, so an equal but distinct String still counts as a change. On a change
     * the field is assigned first, then the parameter's handler receives the old value, then the
     * generic onChange runs.
     */
    public void set_p_ModelName(String value) {
        if (value == p_ModelName) {
            return;
        }
        String oldValue = p_ModelName;
        p_ModelName = value;
        onChange_p_ModelName_xjal(oldValue);
        onChange();
    }

    /**
     * Re-runs the change handler without a real change, passing the current value where the old
     * value is expected.
     */
    protected void onChange_p_ModelName() {
        onChange_p_ModelName_xjal(p_ModelName);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ModelName_xjal(String oldValue) {
        // This handler, like the one for every other parameter in this class, only hands the
        // parameter's name to f_ThrowParamError, so each real change made through a setter reaches
        // that call.
        f_ThrowParamError("p_ModelName");
    }

    @AnyLogicInternalCodegenAPI
    public ShapeImage _p_ModelLogo_DefaultValue_xjal() {
        return null;
    }

    /**
     * Same flow as set_p_ModelName; shapes compare by identity.
     */
    public void set_p_ModelLogo(ShapeImage value) {
        if (value == p_ModelLogo) {
            return;
        }
        ShapeImage oldValue = p_ModelLogo;
        p_ModelLogo = value;
        onChange_p_ModelLogo_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_ModelLogo() {
        onChange_p_ModelLogo_xjal(p_ModelLogo);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_ModelLogo_xjal(ShapeImage oldValue) {
        f_ThrowParamError("p_ModelLogo");
    }

    @AnyLogicInternalCodegenAPI
    public boolean _p_ShowProgressRibbon_DefaultValue_xjal() {
        return false;
    }

    /**
     * For primitives == compares values, so setting the same boolean again returns before any
     * handler runs.
     */
    public void set_p_ShowProgressRibbon(boolean value) {
        if (value == p_ShowProgressRibbon) {
            return;
        }
        boolean oldValue = p_ShowProgressRibbon;
        p_ShowProgressRibbon = value;
        onChange_p_ShowProgressRibbon_xjal(oldValue);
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
    public int _p_NumSteps_DefaultValue_xjal() {
        // Default used by setParametersToDefaultValues.
        return 2;
    }

    /**
     * Same flow as the other setters; an unchanged int returns at once.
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

    @AnyLogicInternalCodegenAPI
    public String _p_Title_Step1_DefaultValue_xjal() {
        return "Title for step 1";
    }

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

    @AnyLogicInternalCodegenAPI
    public String _p_Subtitle_Step1_DefaultValue_xjal() {
        // The default joins two lines with System.lineSeparator(), so its exact characters depend
        // on the operating system running the model.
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

    @AnyLogicInternalCodegenAPI
    public String _p_Title_Step2_DefaultValue_xjal() {
        return "Title for step 2";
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

    @AnyLogicInternalCodegenAPI
    public String _p_Subtitle_Step2_DefaultValue_xjal() {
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

    @AnyLogicInternalCodegenAPI
    public String _p_Title_Step3_DefaultValue_xjal() {
        return "Title for step 3";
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

    @AnyLogicInternalCodegenAPI
    public String _p_Subtitle_Step3_DefaultValue_xjal() {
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

    @AnyLogicInternalCodegenAPI
    public String _p_Title_Step4_DefaultValue_xjal() {
        return "Title for step 4";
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

    @AnyLogicInternalCodegenAPI
    public String _p_Subtitle_Step4_DefaultValue_xjal() {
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

    @AnyLogicInternalCodegenAPI
    public String _p_Title_Step5_DefaultValue_xjal() {
        return "Title for step 5";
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

    @AnyLogicInternalCodegenAPI
    public String _p_Subtitle_Step5_DefaultValue_xjal() {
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

    @AnyLogicInternalCodegenAPI
    public boolean _p_IgnoreInitialPage_DefaultValue_xjal() {
        return false;
    }

    public void set_p_IgnoreInitialPage(boolean value) {
        if (value == p_IgnoreInitialPage) {
            return;
        }
        boolean oldValue = p_IgnoreInitialPage;
        p_IgnoreInitialPage = value;
        onChange_p_IgnoreInitialPage_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_IgnoreInitialPage() {
        onChange_p_IgnoreInitialPage_xjal(p_IgnoreInitialPage);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_IgnoreInitialPage_xjal(boolean oldValue) {
        f_ThrowParamError("p_IgnoreInitialPage");
    }

    @AnyLogicInternalCodegenAPI
    public Page _p_InitialPage_DefaultValue_xjal() {
        return null;
    }

    /**
     * Pages compare by identity; assigning the same page object again does nothing.
     */
    public void set_p_InitialPage(Page value) {
        if (value == p_InitialPage) {
            return;
        }
        Page oldValue = p_InitialPage;
        p_InitialPage = value;
        onChange_p_InitialPage_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_InitialPage() {
        onChange_p_InitialPage_xjal(p_InitialPage);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_InitialPage_xjal(Page oldValue) {
        f_ThrowParamError("p_InitialPage");
    }

    @AnyLogicInternalCodegenAPI
    public int _p_LogLevel_DefaultValue_xjal() {
        // Default 3 selects the fourth constant of Logger.LogLevel in onStartup and keeps the
        // version-check info messages, which need a level below 2, silent.
        return 3;
    }

    public void set_p_LogLevel(int value) {
        if (value == p_LogLevel) {
            return;
        }
        int oldValue = p_LogLevel;
        p_LogLevel = value;
        onChange_p_LogLevel_xjal(oldValue);
        onChange();
    }

    protected void onChange_p_LogLevel() {
        onChange_p_LogLevel_xjal(p_LogLevel);
    }

    @AnyLogicInternalCodegenAPI
    protected void onChange_p_LogLevel_xjal(int oldValue) {
        f_ThrowParamError("p_LogLevel");
    }

    @Override
    public void setParametersToDefaultValues() {
        // Parent defaults are applied first; each field here is then assigned directly from its
        // default method, so no change handler and no f_ThrowParamError runs.
        super.setParametersToDefaultValues();
        p_ModelName = _p_ModelName_DefaultValue_xjal();
        p_ModelLogo = _p_ModelLogo_DefaultValue_xjal();
        p_ShowProgressRibbon = _p_ShowProgressRibbon_DefaultValue_xjal();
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
        p_IgnoreInitialPage = _p_IgnoreInitialPage_DefaultValue_xjal();
        p_InitialPage = _p_InitialPage_DefaultValue_xjal();
        p_LogLevel = _p_LogLevel_DefaultValue_xjal();
    }

    @Override
    public boolean setParameter(String name, Object value, boolean callOnChange) {
        // Maps a parameter name to its field. With callOnChange the value goes through the setter,
        // so a real change reaches f_ThrowParamError; without it the field is assigned directly.
        // Returns true for every name handled here.
        switch (name) {
            case "p_Title_Step1":
                if (callOnChange) {
                    set_p_Title_Step1((String) value);
                } else {
                    p_Title_Step1 = (String) value;
                }
                return true;
            case "p_Title_Step2":
                if (callOnChange) {
                    set_p_Title_Step2((String) value);
                } else {
                    p_Title_Step2 = (String) value;
                }
                return true;
            case "p_Title_Step3":
                if (callOnChange) {
                    set_p_Title_Step3((String) value);
                } else {
                    p_Title_Step3 = (String) value;
                }
                return true;
            case "p_Title_Step4":
                if (callOnChange) {
                    set_p_Title_Step4((String) value);
                } else {
                    p_Title_Step4 = (String) value;
                }
                return true;
            case "p_Title_Step5":
                if (callOnChange) {
                    set_p_Title_Step5((String) value);
                } else {
                    p_Title_Step5 = (String) value;
                }
                return true;
            case "p_ModelLogo":
                if (callOnChange) {
                    set_p_ModelLogo((ShapeImage) value);
                } else {
                    p_ModelLogo = (ShapeImage) value;
                }
                return true;
            case "p_ModelName":
                if (callOnChange) {
                    set_p_ModelName((String) value);
                } else {
                    p_ModelName = (String) value;
                }
                return true;
            case "p_InitialPage":
                if (callOnChange) {
                    set_p_InitialPage((Page) value);
                } else {
                    p_InitialPage = (Page) value;
                }
                return true;
            // Casting to Boolean and unboxing means a null value throws NullPointerException for
            // this and the other boolean parameter.
            case "p_ShowProgressRibbon":
                if (callOnChange) {
                    set_p_ShowProgressRibbon((Boolean) value);
                } else {
                    p_ShowProgressRibbon = (Boolean) value;
                }
                return true;
            case "p_IgnoreInitialPage":
                if (callOnChange) {
                    set_p_IgnoreInitialPage((Boolean) value);
                } else {
                    p_IgnoreInitialPage = (Boolean) value;
                }
                return true;
            // Any Number subtype is accepted and narrowed with intValue(), so a Double of 2.9
            // becomes 2; p_NumSteps below works the same way.
            case "p_LogLevel":
                if (callOnChange) {
                    set_p_LogLevel(((Number) value).intValue());
                } else {
                    p_LogLevel = ((Number) value).intValue();
                }
                return true;
            case "p_Subtitle_Step1":
                if (callOnChange) {
                    set_p_Subtitle_Step1((String) value);
                } else {
                    p_Subtitle_Step1 = (String) value;
                }
                return true;
            case "p_Subtitle_Step2":
                if (callOnChange) {
                    set_p_Subtitle_Step2((String) value);
                } else {
                    p_Subtitle_Step2 = (String) value;
                }
                return true;
            case "p_Subtitle_Step3":
                if (callOnChange) {
                    set_p_Subtitle_Step3((String) value);
                } else {
                    p_Subtitle_Step3 = (String) value;
                }
                return true;
            case "p_Subtitle_Step4":
                if (callOnChange) {
                    set_p_Subtitle_Step4((String) value);
                } else {
                    p_Subtitle_Step4 = (String) value;
                }
                return true;
            case "p_Subtitle_Step5":
                if (callOnChange) {
                    set_p_Subtitle_Step5((String) value);
                } else {
                    p_Subtitle_Step5 = (String) value;
                }
                return true;
            case "p_NumSteps":
                if (callOnChange) {
                    set_p_NumSteps(((Number) value).intValue());
                } else {
                    p_NumSteps = ((Number) value).intValue();
                }
                return true;
            default:
                break;
        }
        // Names not matched above, including misspelt ones, are left to the parent's setParameter
        // and its return value.
        return super.setParameter(name, value, callOnChange);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParameter(String name) {
        // Primitive fields are boxed into result; because the cast to T is unchecked, a wrong
        // target type only fails where the caller uses the value.
        Object result;
        switch (name) {
            case "p_Title_Step1":
                result = p_Title_Step1;
                break;
            case "p_Title_Step2":
                result = p_Title_Step2;
                break;
            case "p_Title_Step3":
                result = p_Title_Step3;
                break;
            case "p_Title_Step4":
                result = p_Title_Step4;
                break;
            case "p_Title_Step5":
                result = p_Title_Step5;
                break;
            case "p_ModelLogo":
                result = p_ModelLogo;
                break;
            case "p_ModelName":
                result = p_ModelName;
                break;
            case "p_InitialPage":
                result = p_InitialPage;
                break;
            case "p_ShowProgressRibbon":
                result = p_ShowProgressRibbon;
                break;
            case "p_IgnoreInitialPage":
                result = p_IgnoreInitialPage;
                break;
            case "p_LogLevel":
                result = p_LogLevel;
                break;
            case "p_Subtitle_Step1":
                result = p_Subtitle_Step1;
                break;
            case "p_Subtitle_Step2":
                result = p_Subtitle_Step2;
                break;
            case "p_Subtitle_Step3":
                result = p_Subtitle_Step3;
                break;
            case "p_Subtitle_Step4":
                result = p_Subtitle_Step4;
                break;
            case "p_Subtitle_Step5":
                result = p_Subtitle_Step5;
                break;
            case "p_NumSteps":
                result = p_NumSteps;
                break;
            default:
                result = super.getParameter(name);
                break;
        }
        return (T) result;
    }

    @Override
    public String[] getParameterNames() {
        // Returns the cached array when present. On the first call it builds the parent's names
        // followed by this class's seventeen names in declaration order and stores the array for
        // all later calls, so changing its entries changes later results.
        String[] result = _parameterNames_xjal;
        if (result == null) {
            List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
            list.add("p_ModelName");
            list.add("p_ModelLogo");
            list.add("p_ShowProgressRibbon");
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
            list.add("p_IgnoreInitialPage");
            list.add("p_InitialPage");
            list.add("p_LogLevel");
            result = list.toArray(new String[list.size()]);
            _parameterNames_xjal = result;
        }
        return result;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public Map<String, IElementDescriptor> getElementDesciptors() {
        return elementDesciptors_xjal;
    }

    @Override
    public Scale getScale() {
        return scale;
    }

    //EVENTS*********************************
    @Override
    @AnyLogicInternalCodegenAPI
    public String getNameOf(EventTimeout event) {
        if (event == e_OnValidLicenseNavToIntPage) {
            return "e_OnValidLicenseNavToIntPage";
        }
        return super.getNameOf(event);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public EventTimeout.Mode getModeOf(EventTimeout event) {
        if (event == e_OnValidLicenseNavToIntPage) {
            return EVENT_TIMEOUT_MODE_ONCE;
        }
        return super.getModeOf(event);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public double getFirstOccurrenceTime(EventTimeout event) {
        // Zero seconds converted to model time, so the event fires at the very start of the run
        // once doStart has started it.
        if (event == e_OnValidLicenseNavToIntPage) {
            return toModelTime(0.0, SECOND);
        }
        return super.getFirstOccurrenceTime(event);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public double evaluateTimeoutOf(EventTimeout event) {
        return super.evaluateTimeoutOf(event);
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void executeActionOf(EventTimeout event) {
        // Runs this element's event action; any other event is passed to the parent.
        if (event == e_OnValidLicenseNavToIntPage) {
            //open the initial page unless the user chose to skip it
            if (p_IgnoreInitialPage) {
                return;
            }
            // AnyLogic's error() throws, so a missing initial page stops the run here and
            // navigateToPage is not reached with null.
            if (p_InitialPage == null) {
                error("Please specify the 'Initial page to view' for your UIStructure element '" + getName() + "', otherwise the model cannot be initialited.");
            }
            // When no page has been opened yet, v_CurrentPage is still null from onStartup and
            // navigateToPage skips the navigate-away hook.
            navigateToPage(p_InitialPage);
            return;
        }
        super.executeActionOf(event);
    }

    //EMBEDDED OBJECTS*********************************
    @Override
    public String getNameOf(Agent agent) {
        // Gives the three embedded helpers their field names; other agents fall back to the
        // parent.
        if (agent == modelSettings) {
            return "modelSettings";
        }
        if (agent == versionChecker) {
            return "versionChecker";
        }
        if (agent == licenseChecker) {
            return "licenseChecker";
        }
        return super.getNameOf(agent);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
        // Only versionChecker gets the stored animation settings; all other agents use the
        // parent's.
        if (agent == versionChecker) {
            return _versionChecker_animationSettings_xjal;
        }
        return super.getAnimationSettingsOf(agent);
    }

    @Override
    public String getNameOf(AgentList<?> agentList) {
        return super.getNameOf(agentList);
    }

    @Override
    public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> agentList) {
        return super.getAnimationSettingsOf(agentList);
    }

    /**
     * Auto-generated default constructor.
     */
    public UIStructure() {
        super();
    }
    
    /**
     * Creates the element with the given parameter values.
     */
    public UIStructure(String p_ModelName, ShapeImage p_ModelLogo, boolean p_ShowProgressRibbon, int p_NumSteps, String p_Title_Step1, String p_Subtitle_Step1, String p_Title_Step2, String p_Subtitle_Step2, String p_Title_Step3, String p_Subtitle_Step3, String p_Title_Step4, String p_Subtitle_Step4, String p_Title_Step5, String p_Subtitle_Step5, boolean p_IgnoreInitialPage, Page p_InitialPage, int p_LogLevel) {
        super();
        // Marks the parameters as set, then assigns every field directly, bypassing the setters
        // and so their change handlers.
        markParametersAreSet();
        this.p_ModelName = p_ModelName;
        this.p_ModelLogo = p_ModelLogo;
        this.p_ShowProgressRibbon = p_ShowProgressRibbon;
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
        this.p_IgnoreInitialPage = p_IgnoreInitialPage;
        this.p_InitialPage = p_InitialPage;
        this.p_LogLevel = p_LogLevel;
    }
    
    /**
     * Own attribute instantiators.
     */
    @AnyLogicInternalCodegenAPI
    private void instantiatePopulations() {
    }
    
    /**
     * See {@link com.anylogic.engine.Agent#doCreate()} for details and overriding.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void doCreate() {
        // Parent creation runs first; the steps below then fill collections, shapes, levels and
        // helpers in an order where each step uses the results of the earlier ones.
        super.doCreate();

        instantiatePopulations();
        // Creates the empty maps, sets and comparators that the register methods write into; they
        // must exist before any page registers.
        setupPlainVariables_UIStructure();
        // Groups the setup shapes that _createPersistentElementsBP0 made during construction, so
        // that method must already have run.
        _createPersistentElementsAP0();
        // Adds the new group and versionChecker_presentation to level before level and the
        // presentation are initialised with it.
        _initialize_level();
        level.initialize();
        presentation.initialize_xjal(false, false, new Object[] {level});
        instantiatePopulations();
        // The agent icon shows image, shifted by -10 in x and y.
        icon.initialize_xjal((ModelElementDescriptorUtils[]) getElementProperty("dorvivo.UIStructure.icon", "modelElementDescriptors"), false, true, new Object[] {image});
        icon.setIconOffsets(-10.0, -10.0);
        // modelSettings is configured and created first; the version and license checkers are then
        // given this same instance as p_ModelSettings.
        setupParameters_modelSettings(modelSettings, null);
        doBeforeCreate_modelSettings(modelSettings, null);
        modelSettings.createAsEmbedded();
        setupParameters_versionChecker(versionChecker, null);
        doBeforeCreate_versionChecker(versionChecker, null);
        versionChecker.createAsEmbedded();
        setupParameters_licenseChecker(licenseChecker, null);
        doBeforeCreate_licenseChecker(licenseChecker, null);
        licenseChecker.createAsEmbedded();
        setupInitialConditions_xjal(UIStructure.class);
        // Binds versionChecker_presentation to versionChecker, which has been created as embedded
        // just above.
        _createPersistentElementsBS0();
    }

    /**
     * See {@link com.anylogic.engine.Agent#doStart()} for details and overriding.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void doStart() {
        super.doStart();

        // Starts the one-shot event before the helpers start; its action still waits for the
        // time-zero occurrence.
        e_OnValidLicenseNavToIntPage.start();
        modelSettings.startAsEmbedded();
        versionChecker.startAsEmbedded();
        licenseChecker.startAsEmbedded();
    }

    /**
     * Setup plain Java variables of the agent (non-parameter). Executed before any initial conditions set.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void setupPlainVariables_xjal() {
        super.setupPlainVariables_xjal();
        // Calling this again replaces every collection with a new empty one, which drops all
        // registered pages.
        setupPlainVariables_UIStructure();
    }
    
    /**
     * Own plain variables setup.
     */
    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_UIStructure(){
        //Sections (for bottom-bar)
        v_Comparator_Sections = new Comparator<Section>(){@Override public int compare(Section section1, Section section2){return(Integer.compare(section1.p_Position, section2.p_Position));}};
        // Section keys are sorted by p_Position; a section's page set is created in
        // registerPageNormal when its first page arrives.
        v_PagesModel = new TreeMap<Section, TreeSet<Page>>(v_Comparator_Sections);
        
        //Pages (for bottom-bar)
        v_Comparator_Pages = new Comparator<Page>(){@Override public int compare(Page page1, Page page2){return(Integer.compare(page1.p_PositionTab, page2.p_PositionTab));}};
        
        //NavDrawer
        v_PagesNavDrawer = new TreeMap<String, TreeSet<Page>>();
        
        //Pages (for nav drawer)
        v_Comparator_NavDrawer = new Comparator<Page>(){@Override public int compare(Page page1, Page page2){return(Integer.compare(page1.p_PositionNavDrawer, page2.p_PositionNavDrawer));}};
        
        //Hidden 
        v_PagesHidden = new ArrayList<Page>();
    }
    
    /**
     * Returns the owner if it is a Main agent, null otherwise.
     */
    public Main get_Main() {
        Agent owner = getOwner();
        if (owner instanceof Main) {
            return (Main)owner;
        }
        return null;
    }

    /**
     * See {@link com.anylogic.engine.Agent#getEmbeddedObjects()} for details and overriding.
     */
    @Override
    public List<Object> getEmbeddedObjects() {
        List<Object> list = super.getEmbeddedObjects();
        // The parent may return null, in which case a new list is made; the three helpers are
        // appended after the parent's objects.
        if (list == null) list = new LinkedList<Object>();
        list.add(modelSettings);
        list.add(versionChecker);
        list.add(licenseChecker);
        return list;
    }

    /**
     * Returns the population this agent belongs to. See {@link com.anylogic.engine.AgentList} for available operations with populations.
     */
    @Override
    public AgentList<? extends UIStructure> getPopulation() {
        return (AgentList<? extends UIStructure>)super.getPopulation();
    }

    /**
     * Returns agents from the same population that are located at most within provided distance from this agent.
     */
    @Override
    public List<? extends UIStructure> agentsInRange(double distance) {
        return (List<? extends UIStructure>)super.agentsInRange(distance);
    }

    /**
     * See {@link com.anylogic.engine.Agent#onDestroy()} for details and overriding.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void onDestroy() {
        // The event and the three helpers are destroyed before the parent's own teardown.
        e_OnValidLicenseNavToIntPage.onDestroy();
        modelSettings.onDestroy();
        versionChecker.onDestroy();
        licenseChecker.onDestroy();
        super.onDestroy();
    }
    
    /**
     * See {@link com.anylogic.engine.Agent#onStartup()} for details and overriding.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void onStartup() {
        super.onStartup();
        // Validates placement, instance count and model name first; a failure raises an error
        // before history or logging are set.
        f_SanityCheckSetup();
        // Both history fields start empty, so the first navigateToPage call skips the
        // navigate-away callback.
        v_PreviousPage = null;
        v_CurrentPage = null;
        // p_LogLevel is used as an ordinal index: the default 3 picks the fourth constant, and a
        // value outside the enum's range throws ArrayIndexOutOfBoundsException.
        Logger.setLogLevel(Logger.LogLevel.values()[p_LogLevel]);
    }
    
    /**
     * See {@link com.anylogic.engine.Agent#doFinish()} for details and overriding.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void doFinish() {
        super.doFinish();
        // Helpers finish after the parent has finished.
        modelSettings.doFinish();
        versionChecker.doFinish();
        licenseChecker.doFinish();
    }

    /**
     * Returns the live section map itself, so callers see later registrations and any change they
     * make affects this element.
     */
    public TreeMap<Section, TreeSet<Page>> getPages(){
    	return v_PagesModel;
    }
    
    /**
     * Accepts only pages whose p_Type is NORMAL; any other type raises an error and nothing is
     * stored.
     */
    public void registerPageNormal(Page page){
    	if(page.p_Type.equals(OL_PageType.NORMAL)){
    		Section sectionOfPage = page.p_MySection;
        	// The first page of a new section creates that section's TreeSet ordered by
        	// p_PositionTab.
        	if(!v_PagesModel.containsKey(sectionOfPage)){
        		v_PagesModel.put(sectionOfPage, new TreeSet<Page>(v_Comparator_Pages));
        	}
        	
        	//add the page to the collection
        	v_PagesModel.get(sectionOfPage).add(page);
        	
        	//fill all the the side tabs for each page
        	for(Section currentSection: v_PagesModel.keySet()){
        		// Every normal page is rebuilt, not only the new one, because each page shows one
        		// bottom tab per section and the new page may add a section or become a section's
        		// first page.
        		for(Page currentPage: v_PagesModel.get(currentSection)){
        			// Removes tabs from index 0 until the population is empty, so each rebuild
        			// starts from no tabs.
        			while(currentPage.pop_TabElementsAtBottom_xjal.size()>0){
        				currentPage.remove_pop_TabElementsAtBottom_xjal(currentPage.pop_TabElementsAtBottom_xjal.get(0));
        			}
        			f_createTabElementsBottom(currentPage);
        		}
        	}
        	
        	//Regenerate Nav-drawer contents for all pages
        	f_BuildSideMenusAllPages();
    	
    	} else{
    		// error() throws, so a wrongly typed page stops the run here.
    		error("Page " + page.p_Title + " tried to register as a normal model page although the user set it to be a nav-drawer page, check UIStructure.f_RegisterModelPage");
    	}
    	
    }
    
    /**
     * Lays out one page's bottom tabs in three passes: style and size each tab, chain them left to
     * right with 12-unit gaps, then shift the whole row to the bar's centre plus
     * p_OffsetBottomBar.
     */
    private void f_setTabElementsBottom(Page page){
	    //Button positions are: 
	    //[-12] [tabElement] [-12] ... [-12] [tabElement] [-12]
	    double heightTabElements = Page.getHeightBottomNavigation() - 1 - 1;//2*1 for selection line below elements
	    
	    //Step 1: Tabs tabElements height (and input font)
	    // CAUTION: mandatory to set text before element widths
	    for(NoLib_TabElement currentTab: page.pop_TabElementsAtBottom_xjal){
	    	// Every bottom tab uses the page settings' Heading5 font.
	    	Font tabFont = page.getSettings(page.p_Settings).getFont_Heading5();
    		String tabText = currentTab.p_Text;
    		
    		f_setTabText(currentTab, tabText, tabFont);
	    	// The width is measured from the text already upper-cased and trimmed by f_setTabText,
	    	// which is why the text must be set first.
	    	f_setTabRectangle(currentTab, currentTab.text_TabElement.getText(), currentTab.text_TabElement.getFont());
	    	
	    	//cross-check that text is centered
	    	double pos_Y = currentTab.rec_TabElement.getHeight()/2 - (TextFormatter.getStringHeight(page.p_Title, currentTab.text_TabElement.getFont())/2d);
			// Moves the text down by half the rectangle height less half a text height, so the
			// text sits near the rectangle's vertical middle.
			currentTab.text_TabElement.setY(pos_Y);
			
			// The selection line is set last because it reads the rectangle's final x, width and
			// height.
			f_setTabLine(currentTab, currentTab.text_TabElement.getText(), currentTab.text_TabElement.getFont());
	    }
	    
	    //Step 2: get width of all tabs and set their positions tab by tab to get the full width of all tab elements at the bottom
	    double widthAllElements = UtilitiesCollection.sum(page.pop_TabElementsAtBottom_xjal, e->e.getTabWidth());
	    // Adds the 12-unit gaps before, between and after the tabs. Example: three tabs of
	    // width 160 give 480 + 48 = 528.
	    widthAllElements += 12*(page.pop_TabElementsAtBottom_xjal.size()+1);//gap widths
	    
	    // Each centre is placed half the previous width, a 12-unit gap and half its own width
	    // after the previous centre. Three tabs of width 160 get x = 92, 264 and 436, so the row
	    // ends at 516, and with the last 12-unit gap at 528.
	    double pos_X_previousTab = 0;
	    double width_previousTab = 0;
	    for(NoLib_TabElement currentTab: page.pop_TabElementsAtBottom_xjal){
	    	double width = currentTab.getTabWidth();
	    	double pos_X = pos_X_previousTab + width_previousTab/2 + 12 + width/2;
	    	// All bottom tabs sit one unit below the top of the bottom navigation rectangle.
	    	currentTab.setXY(pos_X, page.rec_BottomNavigation.getY()+1);
	    	pos_X_previousTab = pos_X;
	    	width_previousTab = width;
	    }
	    
	    //based on the width of all buttons (note: both due to no_min_width and text being too long), we 
	    //evaluate the full width and correct the x-position of all buttons relative to the available width
	    for(NoLib_TabElement currentTab: page.pop_TabElementsAtBottom_xjal){
	    	// Shifts every tab so the whole row, with its outer gaps, is centred on the bottom
	    	// navigation. With a bar width of 1000 and a row width of 528, each x moves by
	    	// 500 - 264 = 236.
	    	double pos_X_Centered = currentTab.getX() + page.rec_BottomNavigation.getWidth()/2 - widthAllElements/2;//correction for center edge
	    	pos_X_Centered += page.p_OffsetBottomBar;//correction due to model applied variation
	    	currentTab.setXY(pos_X_Centered, currentTab.getY());
	    }
    }
    
    /**
     * Adds one tab per section in section order; each tab points at the section's first page,
     * shows the section name in CONTAINED style and is selected only for the page's own section.
     */
    private void f_createTabElementsBottom(Page page){
    	for(Section currentSection: v_PagesModel.keySet()){
    		NoLib_TabElement newTab = page.add_pop_TabElementsAtBottom_xjal(page.p_Settings, v_PagesModel.get(currentSection).first(), currentSection.p_Name, OL_Clickable_Style.CONTAINED, page.p_MySection.equals(currentSection), true);
    		// Only the selected tab rebuilds the top row, so a page's top row lists the pages of
    		// its own section.
    		if(newTab.p_IsSelected){
    			//by selecting a tab, the top-menu tabs are adapted
    			f_createTabElementsTop(page, currentSection);
    		}
    	}
    	
    	//sort and set positions
    	f_setTabElementsBottom(page);
    }
    
    /**
     * Rebuilds the page's top row from scratch: one TEXT_ONLY tab per page of the given section in
     * p_PositionTab order, with the tab for this page selected.
     */
    private void f_createTabElementsTop(Page page, Section section){
    	//ensure no rests at top-tab level
    	while(page.pop_TabElementsAtTop_xjal.size()>0){
    		page.remove_pop_TabElementsAtTop_xjal(page.pop_TabElementsAtTop_xjal.get(0));
    	}
    	
    	//add top menu tabs for section
    	for(Page currentPage: v_PagesModel.get(section)){
    		//add tab elements at top
    		page.add_pop_TabElementsAtTop_xjal(page.p_Settings, currentPage, currentPage.p_Title, OL_Clickable_Style.TEXT_ONLY, page.equals(currentPage), v_PagesModel.get(section).size() > 1);//Show top menu tabs only @ >1 tab for current section
    	}
    	
    	//sort and set positions
    	f_setTabElementsTop(page);
    }
    
    /**
     * Styles a tab's text in place: OUTLINED and TEXT_ONLY text is upper-cased, all text is
     * trimmed to one line of at most 296 units in the given font, then font, x and colour are set.
     */
    private void f_setTabText(NoLib_TabElement tab, String textToSet, Font fontToSet){
    	if(!tab.p_Style.equals(OL_Clickable_Style.CONTAINED)){
    		textToSet = textToSet.toUpperCase();//all caps
    	}
    	
    	// 296 equals the 320 maximum width in f_setTabRectangle less its two 12-unit paddings.
    	textToSet = TextFormatter.trimString(textToSet, 296.0, 1, fontToSet);
    	
		tab.text_TabElement.setText(textToSet);
		tab.text_TabElement.setFont(fontToSet);
		// An x of 0 puts the text at the tab origin, around which f_setTabRectangle centres the
		// rectangle.
		tab.text_TabElement.setX(0);
		
		// Selected CONTAINED text uses the light text colour over the lighter fill and unselected
		// uses silver; OUTLINED and TEXT_ONLY use primary when selected and medium text otherwise.
		switch(tab.p_Style){
			case CONTAINED:
		    	if(tab.p_IsSelected){
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_Text_Light);
		    	} else{
		    		tab.text_TabElement.setColor(ColorConstants.silver);//lighter than normal or dark text
		    	}
				break;
			case OUTLINED:
		    	if(tab.p_IsSelected){
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    	} else{
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_Text_Medium);
		    	}
				break;
			case TEXT_ONLY:
		    	if(tab.p_IsSelected){
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    	} else{
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_Text_Medium);
		    	}
				break;
			default:
				error("Unexpected tab style in UI_Structure.f_setTabText: " + tab.p_Style);
				break;
		}
	}
    
    private void f_setTabRectangle(NoLib_TabElement tab, String textApplied, Font fontApplied){
    	double fontWidth = TextFormatter.getStringWidth(textApplied, fontApplied);
		// Width is text width plus 12 on each side, clamped to 160..320: a 100-wide text gives 124
		// and is raised to 160, a 200-wide text gives 224 and is kept.
		double tabWidth = 12 + fontWidth + 12;
		if(tabWidth < 160){
			tabWidth = 160;
		} else if(tabWidth > 320){
			tabWidth = 320;
			//note: for any string length to be shorter that 320 (=296+12+12) use TextFormatter.trimString before setting the text
		}
		
		// CONTAINED tabs are filled, PrimaryLight when selected and Primary otherwise; OUTLINED
		// tabs are transparent with a primary or dark outline; TEXT_ONLY tabs are fully
		// transparent either way.
		switch(tab.p_Style){
			case CONTAINED:
		    	if(tab.p_IsSelected){
		    		tab.rec_TabElement.setFillColor(tab.getSettings(tab.p_Settings).p_Color_PrimaryLight);
		    		tab.rec_TabElement.setLineColor(tab.getSettings(tab.p_Settings).p_Color_PrimaryLight);
		    	} else{
		    		tab.rec_TabElement.setFillColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    		tab.rec_TabElement.setLineColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    	}
				break;
			case OUTLINED:
		    	if(tab.p_IsSelected){
		    		tab.rec_TabElement.setFillColor(ColorConstants.transparent);
		    		tab.rec_TabElement.setLineColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    	} else{
		    		tab.rec_TabElement.setFillColor(ColorConstants.transparent);
		    		tab.rec_TabElement.setLineColor(tab.getSettings(tab.p_Settings).p_Color_Text_Dark);
		    	}
				break;
			case TEXT_ONLY:
		    	if(tab.p_IsSelected){
		    		tab.rec_TabElement.setFillColor(ColorConstants.transparent);
		    		tab.rec_TabElement.setLineColor(ColorConstants.transparent);
		    	} else{
		    		tab.rec_TabElement.setFillColor(ColorConstants.transparent);
		    		tab.rec_TabElement.setLineColor(ColorConstants.transparent);
		    	}
				break;
			default:
				error("Unexpected tab style in UI_Structure.f_setTabRectangle: " + tab.p_Style);
				break;
		}
		
		//Set new width for rectangle
		tab.rec_TabElement.setWidth(tabWidth);
		// Both the bottom and the top rows call this, so both get this height; x is then set to
		// minus half the width, so a 160-wide rectangle spans -80 to 80 around the tab origin.
		tab.rec_TabElement.setHeight(Page.getHeightBottomNavigation() - 1 - 1);//2*1 for selection line below elements
		
		
		//adapt rectangle back to lower-left origin
		tab.rec_TabElement.setX(0 - tabWidth / 2);
    }
    
    /**
     * Styles top tabs like the bottom ones but with the Body1 font, and chains them from the left
     * without a centring pass.
     */
    private void f_setTabElementsTop(Page page){
	    //Button positions are: 
	    //[-12] [tabElement] [-12] ... [-12] [tabElement] [-12]
	    double heightTabElements = Page.getHeightTopNavBar() - 1 - 1;//2*1 for selection line below elements
	    
	    //Step 1: Tabs tabElements height (and input font)
	    // CAUTION: mandatory to set text before element widths
	    for(NoLib_TabElement currentTab: page.pop_TabElementsAtTop_xjal){
	    	// Top tabs read Body1 from the page settings, with false passed as its argument.
	    	Font tabFont = page.getSettings(page.p_Settings).getFont_Body1(false);
    		String tabText = currentTab.p_Text;
    		
    		f_setTabText(currentTab, tabText, tabFont);
	    	f_setTabRectangle(currentTab, currentTab.text_TabElement.getText(), currentTab.text_TabElement.getFont());
	    	
	    	//cross-check that text is centered
	    	double pos_Y = currentTab.rec_TabElement.getHeight()/2 - (TextFormatter.getStringHeight(page.p_Title, currentTab.text_TabElement.getFont())/2d);
			currentTab.text_TabElement.setY(pos_Y);
			
			f_setTabLine(currentTab, currentTab.text_TabElement.getText(), currentTab.text_TabElement.getFont());
	    }
	    
	    //Step 2: set the positions of the tabs one after the other
	    double pos_X_previousTab = 0;
	    double width_previousTab = 0;
	    // Same chaining as the bottom row: two tabs of width 160 get centres 92 and 264, so the
	    // row begins 12 units right of the page origin.
	    for(NoLib_TabElement currentTab: page.pop_TabElementsAtTop_xjal){
	    	double width = currentTab.getTabWidth();
	    	double pos_X = pos_X_previousTab + width_previousTab/2 + 12 + width/2;
	    	// Top tabs sit two units below the app bar height.
	    	currentTab.setXY(pos_X, NoLib_AppBar.getHeightAppBar()+2);
	    	pos_X_previousTab = pos_X;
	    	width_previousTab = width;
	    }

    }
    
    /**
     * Stretches the selection line over the tab's width from the rectangle's x, at rectangle y
     * plus tab height minus one, then colours it: CONTAINED tabs hide it, while OUTLINED and
     * TEXT_ONLY show primary when selected and transparent otherwise.
     */
    private void f_setTabLine(NoLib_TabElement tab, String textApplied, Font fontApplied){
    	double tabWidth = tab.getTabWidth();
    	
    	tab.line_TabSelected.setDx(tabWidth);
		tab.line_TabSelected.setX(tab.rec_TabElement.getX());
		tab.line_TabSelected.setY(tab.rec_TabElement.getY() + tab.getTabHeight() - 1);
		
		switch(tab.p_Style){
			case CONTAINED:
				tab.line_TabSelected.setVisible(false);
				break;
			case OUTLINED:
		    	if(tab.p_IsSelected){
		    		tab.line_TabSelected.setColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    	} else{
		    		tab.line_TabSelected.setColor(ColorConstants.transparent);
		    	}
				break;
			case TEXT_ONLY:
		    	if(tab.p_IsSelected){
		    		tab.line_TabSelected.setColor(tab.getSettings(tab.p_Settings).p_Color_Primary);
		    	} else{
		    		tab.line_TabSelected.setColor(ColorConstants.transparent);
		    	}
				break;
			default:
				error("Unexpected tab style in UI_Structure.f_setTabLine: " + tab.p_Style);
				break;
		}
    }

    /**
     * Accepts only SIDE_MENU pages and files them under p_NavDrawerGroup. Categories use natural
     * String order, so they appear alphabetically, and a null group throws NullPointerException in
     * the TreeMap. These pages do not enter v_PagesModel and get no bottom or top tabs.
     */
    public void registerPageSideMenu(Page page){
    	if(page.p_Type.equals(OL_PageType.SIDE_MENU)){
    		String categoryOfPage = page.p_NavDrawerGroup;
        	if(!v_PagesNavDrawer.containsKey(categoryOfPage)){
        		v_PagesNavDrawer.put(categoryOfPage, new TreeSet<Page>(v_Comparator_NavDrawer));
        	}
        	
        	//add the page to the respective category collection
        	v_PagesNavDrawer.get(categoryOfPage).add(page);
        	
        	//Regenerate Nav-drawer contents for all pages
        	f_BuildSideMenusAllPages();
    	
    	} else{
    		error("Page " + page.p_Title + " tried to register as a Nav-drawer page although the user set it to be a normal model page, check UIStructure.f_RegisterNavDrawerPage");
    	}
    }
    
    /**
     * Adds a TEXT_ONLY drawer tab for every side-menu page, category by category in alphabetical
     * order, selecting the tab of the page itself; each category's layout returns the y where the
     * next one starts.
     */
    private void f_createTabElementsNavDrawer(Page page){
    	//fill all the the side tabs for each page
    	double pos_Y_Category = 160;//categories start always at 160 + 28
		// Starting at 160, each category uses 28 for its heading gap, 68 per tab and 28 after: a
		// category of two pages starting at 160 puts tabs at 188 and 256 and passes 352 to the
		// next category.
		for(String currentCategory: v_PagesNavDrawer.keySet()){
			LinkedList<NoLib_TabElement> tabsForCurrentSection = new LinkedList<NoLib_TabElement>();
			
			for(Page currentPage: v_PagesNavDrawer.get(currentCategory)){
				NoLib_TabElement newTab = page.add_pop_TabElementsNavDrawer_xjal(page.p_Settings, currentPage, currentPage.p_Title, OL_Clickable_Style.TEXT_ONLY, page.equals(currentPage), true);
				tabsForCurrentSection.addLast(newTab);
			}
			
			//set the tab positions on the page
			pos_Y_Category = f_setTabElementsNavDrawer_ByCategory(tabsForCurrentSection, currentCategory, pos_Y_Category, page);
		}
    }
    
    /**
     * Writes the category text at pos_Y_start, styles every tab, stacks the tabs 68 apart and
     * returns the y for the next category.
     */
    private double f_setTabElementsNavDrawer_ByCategory(LinkedList<NoLib_TabElement> tabsForCurrentSection, String currentCategory, double pos_Y_start, Page page){
    	//note: any implicit input parameter are: size of tabRec (334/56)
    	double heightTabElements = 56;//present as constant at the top to optimize manually applied Y-gap-positioning
    	
	    //Step 1: Tabs tabElements width and height (size adaption)
	    // CAUTION: mandatory to set text before element widths
    	
    	page.a_NavDrawer_xjal.f_AddCategoryText(pos_Y_start, currentCategory);
    	
    	// Drawer tabs take the Body1 font from each tab's own settings, whereas the tab rows use
    	// the page's settings.
    	for(NoLib_TabElement currentTab: tabsForCurrentSection){
	    	Font tabFont = currentTab.getSettings(currentTab.p_Settings).getFont_Body1(false);
    		String tabText = currentTab.p_Text;
    		
    		f_setTabText_NavDrawer(currentTab, tabText, tabFont);
	    	f_setTabRectangle_NavDrawer(currentTab);
	    	
	    	//cross-check that text is centered
	    	double pos_Y = currentTab.rec_TabElement.getHeight()/2 - (TextFormatter.getStringHeight(currentTab.p_Text, currentTab.text_TabElement.getFont())/2d);
			// Same vertical centring as the tab rows, here measured with the tab's own text.
			currentTab.text_TabElement.setY(pos_Y);
	    }
	    
	    //Step 2: get y-position of all tabs and set their positions tab by tab to get a nice list
	    double pos_Y_nextTab = pos_Y_start + 28;//Gap below Category
	    // Keeps each tab's x and only sets y.
	    for(NoLib_TabElement currentTab: tabsForCurrentSection){
	    	currentTab.setXY(currentTab.getX(), pos_Y_nextTab);
	    	pos_Y_nextTab = pos_Y_nextTab + 12 + heightTabElements;//allow for small gap between tabs
	    }
	    
	    return(pos_Y_nextTab + 28);//gap before the next category
    }
    
    /**
     * Text is left aligned at x = 8 - 334 = -326. The rectangle from f_setTabRectangle_NavDrawer
     * spans -342 to -8, so the text starts 16 units inside its left edge and a 306-wide string
     * ends at -20, 12 units before the right edge.
     */
    private void f_setTabText_NavDrawer(NoLib_TabElement tab, String textToSet, Font fontToSet){
    	double allowedStringLength = 306;//306 allowed for Frame width 334
    	textToSet = TextFormatter.trimString(textToSet, allowedStringLength, 1, fontToSet);
    	
		tab.text_TabElement.setText(textToSet);
		tab.text_TabElement.setFont(fontToSet);
		tab.text_TabElement.setAlignment(ALIGNMENT_LEFT);
		tab.text_TabElement.setX(8 - 334);
		
		// Only TEXT_ONLY is expected in the drawer; any other style raises an error. Selected text
		// uses SecondaryDark, other text medium text colour.
		switch(tab.p_Style){
			case CONTAINED:
				error("Unexpected tab style in UI_Structure.f_setTabText_NavDrawer: " + tab.p_Style);
				break;
			case OUTLINED:
				error("Unexpected tab style in UI_Structure.f_setTabText_NavDrawer: " + tab.p_Style);
				break;
			case TEXT_ONLY:
		    	if(tab.p_IsSelected){
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_SecondaryDark);
		    	} else{
		    		tab.text_TabElement.setColor(tab.getSettings(tab.p_Settings).p_Color_Text_Medium);
		    	}
				break;
			default:
				error("Unexpected tab style in UI_Structure.f_setTabText: " + tab.p_Style);
				break;
		}
	}
    
    /**
     * Fixed 334 by 56 rectangle ending 8 units left of the tab origin; the selection line is
     * hidden, so selection shows only through the fill, SecondaryLight when selected and the
     * background colour otherwise.
     */
    private void f_setTabRectangle_NavDrawer(NoLib_TabElement tab){
    	double tabWidth = 334;
    	
    	//Set new width for rectangle
		tab.rec_TabElement.setWidth(tabWidth);
		tab.rec_TabElement.setHeight(56);
		
		//adapt rectangle back to lower-left origin
		tab.rec_TabElement.setX(0 - tabWidth - 8);
		
		//adjust line visibility
		tab.line_TabSelected.setVisible(false);
		
		//adjust colors - based on tab selection
		switch(tab.p_Style){
			case CONTAINED:
				error("Unexpected tab style in UI_Structure.f_setTabRectangle_NavDrawer: " + tab.p_Style);
				break;
			case OUTLINED:
				error("Unexpected tab style in UI_Structure.f_setTabRectangle_NavDrawer: " + tab.p_Style);
				break;
			case TEXT_ONLY:
		    	if(tab.p_IsSelected){
		    		tab.rec_TabElement.setFillColor(tab.getSettings(tab.p_Settings).p_Color_SecondaryLight);
		    		tab.rec_TabElement.setLineColor(tab.getSettings(tab.p_Settings).p_Color_SecondaryLight);
		    	} else{
		    		tab.rec_TabElement.setFillColor(tab.getSettings(tab.p_Settings).p_Color_Background);
		    		tab.rec_TabElement.setLineColor(tab.getSettings(tab.p_Settings).p_Color_Background);
		    	}
				break;
			default:
				error("Unexpected tab style in UI_Structure.f_setTabRectangle_NavDrawer: " + tab.p_Style);
				break;
		}
    }
    
    /**
     * Returns the live, alphabetically ordered key view of the category map; removing a key
     * through it also removes that category and its pages.
     */
    private Set<String> f_getNavDrawerCategories(){
    	return(v_PagesNavDrawer.keySet());
    }
    
    /**
     * Runs the leave hook of the old page, shifts the history, moves the view, re-stacks shapes,
     * then runs the arrive hook. Opening the page that is already current still runs both hooks
     * and makes that page its own previous page.
     */
    public void navigateToPage(Page pageToNavigateTo){
    	if(v_CurrentPage != null){
    		//call onNavigatingAway function (if NOT first page)
    		v_CurrentPage.p_OnNavigatingAway();
    	}
    	
    	v_PreviousPage = v_CurrentPage;//note: this is null for the first opened page
    	v_CurrentPage = pageToNavigateTo;
    	
    	
    	//******
    	//trigger page change by navigating to the presentation object of the agent for this page
    	ShapeEmbeddedObjectPresentation thisPagePresentation = pageToNavigateTo.presentation.getOwner();
    	// A NullPointerException while reading the page presentation's position or the page
    	// settings is reported as an error naming the page; the view area uses that position and
    	// the screen size from the page settings.
    	try{
	    	ViewArea pageViewArea = new ViewArea(pageToNavigateTo.getOwner(), "irrelevant", thisPagePresentation.getX(), thisPagePresentation.getY(), pageToNavigateTo.getSettings(pageToNavigateTo.p_Settings).f_getScreenWidth(), pageToNavigateTo.getSettings(pageToNavigateTo.p_Settings).f_getScreenHeight());//get the x, y, width, height of the new page to open here!
	    	pageViewArea.navigateTo();
    	}catch(NullPointerException e){
    		error("You did not create a presentation object for page object '"+ pageToNavigateTo.getName() + "'. \n On the agent object, under the Advanced section, pleae click on the 'Show Presentation' button"
    				+ "\n OR watch the help video for more info https://youtu.be/HEHW2WaXd6E.");
    	}
    	
    	//******
    	//adapt the stacking order of all elements
    	f_SetStackingOrder(pageToNavigateTo);
    	
    	//******
    	//call onNavigatingHere function (for ALL pages)
    	pageToNavigateTo.p_OnNavigatingHere();
    }

    /**
     * Stays null until a second navigation, because the first one moves the initial null into it.
     */
    public Page getPreviousPage(){
    	return v_PreviousPage;
    }


    /**
     * Null until the first navigation.
     */
    public Page getCurrentPage(){
    	return v_CurrentPage;
    }
    
    /**
     * Works on the presentation of the target page's owner: every shape in col_ShapesRegistered is
     * removed, and only those that were really present are put back layer by layer, so registered
     * shapes not on that presentation are not added.
     */
    private void f_SetStackingOrder(Page pageNavigatingTo){
    	//first - remove all registered shapes from the stacking order
    	Agent owner = pageNavigatingTo.getOwner();
    	ShapeTopLevelPresentationGroup ownerPres = owner.getPresentationShape();
    	// Collects, per layer, only the shapes whose remove returned true.
    	TreeMap<OL_StackingLayer, ArrayList<ShapeEmbeddedObjectPresentation>> removedShapes = new TreeMap<OL_StackingLayer, ArrayList<ShapeEmbeddedObjectPresentation>>();
    	
    	for(OL_StackingLayer currentLayer: col_ShapesRegistered.keySet()){
    		for(ShapeEmbeddedObjectPresentation currShapeGroupAtLayer: col_ShapesRegistered.get(currentLayer)){
    			boolean foundShape = ownerPres.remove(currShapeGroupAtLayer);
    			if(foundShape){
    				if(!removedShapes.keySet().contains(currentLayer)){
    					removedShapes.put(currentLayer, new ArrayList<ShapeEmbeddedObjectPresentation>());
    				}
    				removedShapes.get(currentLayer).add(currShapeGroupAtLayer);
    			}
    		}
    	}
    	
    	//second - insert in (layered) order
    	f_addShapesByLayer(OL_StackingLayer.Bottom_0, ownerPres, removedShapes);
    	// Layers after Bottom_0 are appended in ascending order, so each later layer draws above
    	// the earlier ones and SnackbarAboveAll_8 shapes end on top.
    	f_addShapesByLayer(OL_StackingLayer.AddOnPage_1, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.FloatBelowPage_2, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.Page_3, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.FloatAbovePage_4, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.FAB_5, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.SheetOnTop_6, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.DialogAboveAll_7, ownerPres, removedShapes);
    	f_addShapesByLayer(OL_StackingLayer.SnackbarAboveAll_8, ownerPres, removedShapes);
    	
    	//final stacking order (using ShapeEmbeddedObjectPresentation) - adding Background AFTER all others (as being lower)
    	f_addBackground(pageNavigatingTo);
    	
    }
    
    /**
     * Adds one layer's shapes; a layer with nothing removed is skipped.
     */
    private void f_addShapesByLayer(OL_StackingLayer layerToDraw, ShapeTopLevelPresentationGroup ownerPres, TreeMap<OL_StackingLayer, ArrayList<ShapeEmbeddedObjectPresentation>> shapesToAdd){
    	if(!shapesToAdd.containsKey(layerToDraw)){
    		//nothing to do
    		return;	
    	} else{
    		for(ShapeEmbeddedObjectPresentation currShapeGroupAtLayer: shapesToAdd.get(layerToDraw)){
    			// Bottom_0 shapes each go to index 0, which puts them under everything present and
    			// leaves the last one listed lowest; all other layers are appended in list order.
    			if(layerToDraw.equals(OL_StackingLayer.Bottom_0)){
    				ownerPres.insert(0, currShapeGroupAtLayer);
    			} else{
    				ownerPres.insert(ownerPres.size(), currShapeGroupAtLayer);
    			}
    		}
    	}
    }
    
    /**
     * Compares classes, not instances: the check passes when the owner is of the root agent's
     * class. Since error() throws, a misplaced element stops at this first check.
     */
    private void f_SanityCheckSetup(){
    	//root check
        if(!getOwner().getClass().equals(getRootAgent().getClass())){
        	error("An instance of UIStructure named " + this.getName() + " is not placed onto your model's root agent (" + this.getRootAgent().getName() + "). Please remove it from it's current owner agent " + this.getOwner().getName() + " and make sure to have exactly ONE UIStructure instance on your model root agent only.");
        }
        
        //exactly one instance check (on root.)
        int numInstances = 0;
        // Counts UIStructure objects among the root agent's embedded objects.
        for(Object currObject: this.getRootAgent().getEmbeddedObjects()){
        	if(currObject instanceof UIStructure){
        		numInstances++;
        	}
        }
        
        //check for total number of instances on model
        if(numInstances!= 1){
        	// A count of 0 and a count above 1 get separate messages.
        	if(numInstances == 0){
        		error("You must add (exactly) ONE UIStructure element onto your model root agent (" + this.getRootAgent().getName() + "). Please drag in a UIStructure element onto your Main from the Material-design library palette.");
        	} else{
        		error("You added more than one UIStructure element onto your model root agent (" + this.getRootAgent().getName() + "). Please ensure to only have one such element in your entire model!");
        	}
        }
        
        //sanity check for model name
        if(p_ModelName == null || p_ModelName.equals("")){
        	// Rejects null and empty names; a name of only spaces passes.
        	error("Please specify a proper model name for your UIStructure element " + this.getName() + ", otherwise the model cannot be created properly.");
        }
    }
    

    /**
     * Accepts only HIDDEN pages. They get no tabs of their own but receive the full navigation
     * drawer in the rebuild; the list keeps registration order, so a page registered twice appears
     * twice.
     */
    public void registerPageHidden(Page page){
    	if(page.p_Type.equals(OL_PageType.HIDDEN)){
    		v_PagesHidden.add(page);
        	
        	//Regenerate Nav-drawer contents for all pages
        	f_BuildSideMenusAllPages();
			
    	} else{
    		error("Page " + page.p_Title + " tried to register as a hidden model page but the user set it to be of a different type, check UIStructure.registerPageHidden");
    	}
    }

    /**
     * Detaches the update wizard shape from the group that holds it, moves the view to a 1920 by
     * 1080 area at the wizard position and appends the shape to the root presentation so it draws
     * above all other root shapes.
     */
    private void f_ShowModelUpdateWizard(){
    	//extract graphics with presentation
		ShapeTopLevelPresentationGroup shapeTL = versionChecker.getUpdateWizardShape().getPresentable().getPresentationShape();
		//remove it from the current presentation (if applicable)
		shapeTL.remove(versionChecker.getUpdateWizardShape());
		
		
		//******
    	//move the view to the area reserved for wizards
    	ViewArea pageViewArea = new ViewArea(getRootAgent(), "irrelevant", v_PositionWizards, v_PositionWizards, 1920, 1080);
    	// The view area starts at the wizard position in both x and y on the root agent.
    	pageViewArea.navigateTo();
    	
    	
    	//******
    	//show the update dialog in front of all other shapes on the root agent
    	getRootAgent().getPresentationShape().insert(getRootAgent().getPresentationShape().size(), versionChecker.getUpdateWizardShape());
    	// Centres the shape in that area: -5000 + 960 = -4040 and -5000 + 540 = -4460; both
    	// integer divisions are exact.
    	versionChecker.getUpdateWizardShape().setPos(v_PositionWizards+1920/2, v_PositionWizards+1080/2);
    	
    }

    /**
     * The background rectangle is created once per page from the page's position, background
     * colour and screen size, then reused on later visits.
     */
    private void f_addBackground(Page pageNavigatingTo){
    	//resize the white background rec to the page - and add to top of the stacking order
    	if(pageNavigatingTo.rec_Background==null){
    		//initiate on first navigation
    		pageNavigatingTo.rec_Background = new ShapeRectangle(ShapeDrawMode.SHAPE_DRAW_2D, true, pageNavigatingTo.getX(), pageNavigatingTo.getY(), 0, 0, ColorConstants.transparent, pageNavigatingTo.getSettings(pageNavigatingTo.p_Settings).getColorBackground(), pageNavigatingTo.getSettings(pageNavigatingTo.p_Settings).f_getScreenWidth(), pageNavigatingTo.getSettings(pageNavigatingTo.p_Settings).f_getScreenHeight(), 0, 0, LineStyle.LINE_STYLE_DASHED);
    	}
    	
		Agent owner = pageNavigatingTo.getOwner();
	    ShapeTopLevelPresentationGroup ownerPres = owner.getPresentationShape();
	    // Removing before inserting keeps a single copy; index 0 places it under every shape,
	    // including the Bottom_0 shapes inserted just before.
	    ownerPres.remove(pageNavigatingTo.rec_Background);
	    ownerPres.insert(0, pageNavigatingTo.rec_Background);
    }
    
    
    /**
     * Rebuilds drawers in three passes over normal, side-menu and hidden pages; each page is
     * cleared of drawer tabs and category texts and refilled, so every registered page lists all
     * side-menu categories.
     */
    private void f_BuildSideMenusAllPages(){
    	//fill all the the side tabs for each page => must do this for all pages at once => irrelevant of which page is added, as we only have one container for this category on each page
    	for(Section currentSection: v_PagesModel.keySet()){
    		for(Page currentPage: v_PagesModel.get(currentSection)){
    			while(currentPage.pop_TabElementsNavDrawer_xjal.size()>0){
    				currentPage.remove_pop_TabElementsNavDrawer_xjal(currentPage.pop_TabElementsNavDrawer_xjal.get(0));
    			}
    			
    			//remove all category titles at the side
    			currentPage.a_NavDrawer_xjal.f_RemoveCategoryTexts();
    			f_createTabElementsNavDrawer(currentPage);
    		}
    	}
    	
    	//fill all the the side tabs for each page
    	for(String currentCategory: v_PagesNavDrawer.keySet()){
    		// Side-menu pages get the same drawer as normal pages, with their own entry selected.
    		for(Page currentPage: v_PagesNavDrawer.get(currentCategory)){
    			while(currentPage.pop_TabElementsNavDrawer_xjal.size()>0){
    				currentPage.remove_pop_TabElementsNavDrawer_xjal(currentPage.pop_TabElementsNavDrawer_xjal.get(0));
    			}
    			
    			//remove all category titles at the side
    			currentPage.a_NavDrawer_xjal.f_RemoveCategoryTexts();
    			f_createTabElementsNavDrawer(currentPage);
    		}
    	}
    	
    	//repeat for Hidden pages
    	for(Page currentPage: v_PagesHidden){
			// Hidden pages are cleared and refilled the same way.
			while(currentPage.pop_TabElementsNavDrawer_xjal.size()>0){
				currentPage.remove_pop_TabElementsNavDrawer_xjal(currentPage.pop_TabElementsNavDrawer_xjal.get(0));
			}
			
			//remove all category titles at the side
			currentPage.a_NavDrawer_xjal.f_RemoveCategoryTexts();
			f_createTabElementsNavDrawer(currentPage);
    	}
    	
    }
    
    //DO NOT DELETE - ANYLOGIC GENERATED PRESENTATION CODE

    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isPublicPresentationDefined() {
        super.isPublicPresentationDefined();
        return true;
    }

    /**
     * @n
     * Whether element is assigned displayed in presentations of user-defined parent agents.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
        // Only the version checker's presentation is shown inside parent agents.
        if (agent == versionChecker) return true;
        return super.isEmbeddedAgentPresentationVisible(agent);
    }
    
    @AnyLogicInternalCodegenAPI
    private void _initialize_level() {
        level.addAll(new LevelElement[]{ gr_SetupElements, versionChecker_presentation });
    }
    
    /**
     * See {@link com.anylogic.engine.Agent#getLevels()} for details and overriding.
     */
    @Override
    public Level[] getLevels() {
        return levels;
    }
    
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0() {
        // 32 by 32 icon image centred on the origin, loaded from the package's resource folder.
        image = new ShapeImage(this, SHAPE_DRAW_2D, true, -16, -16, 0, 0, 32, 32, "/dorvivo/", new String[]{
                "icon_uistructure_32x32.png", });
        // This and the frames and titles below make a design-time panel; each shape is hidden
        // after creation.
        rec_FrameMain = new ShapeRoundedRectangle(false, -590.0, -180.0, 0, ColorConstants.black, ColorConstants.silver, 1610.0, 730.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameMain.setVisible(false);
        rec_FrameFunctions = new ShapeRoundedRectangle(false, -580.0, -79.099, 0, ColorConstants.black, ColorConstants.lightSkyBlue, 390.0, 619.099, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameFunctions.setVisible(false);
        text_Title_Functions = new ShapeText(SHAPE_DRAW_2D, false, -440.0, -70.0, 0, 0, ColorConstants.black, "Functions", _text_Title_Functions_Font, ALIGNMENT_CENTER);
        text_Title_Functions.setVisible(false);
        text_Frame_Heading = new ShapeText(SHAPE_DRAW_2D, false, 210.0, -170.0, 0, 0, ColorConstants.black, "UIStructure", _text_Frame_Heading_Font, ALIGNMENT_CENTER);
        text_Frame_Heading.setVisible(false);
        text_Description = new ShapeText(SHAPE_DRAW_2D, false, -570.0, -140.0, 0, 0, ColorConstants.black, "This tracks all pages and sections that should be applied to the model UI.\nYou must have one (and only one) instance on Main.", _text_Description_Font, ALIGNMENT_LEFT);
        text_Description.setVisible(false);
        rec_FrameVariables = new ShapeRoundedRectangle(false, -180.0, -79.099, 0, ColorConstants.black, ColorConstants.lemonChiffon, 290.0, 475.297, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameVariables.setVisible(false);
        text_Title_Variables = new ShapeText(SHAPE_DRAW_2D, false, -40.0, -70.0, 0, 0, ColorConstants.black, "Variables & constants", _text_Title_Variables_Font, ALIGNMENT_CENTER);
        text_Title_Variables.setVisible(false);
        rec_FrameParameters = new ShapeRoundedRectangle(false, 120.0, -79.099, 0, ColorConstants.black, ColorConstants.lightSteelBlue, 290.0, 475.297, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameParameters.setVisible(false);
        text_Title_Parameters = new ShapeText(SHAPE_DRAW_2D, false, 260.0, -70.0, 0, 0, ColorConstants.black, "Parameters", _text_Title_Parameters_Font, ALIGNMENT_CENTER);
        text_Title_Parameters.setVisible(false);
        rec_FrameAgents1 = new ShapeRoundedRectangle(false, 720.0, -80.0, 0, ColorConstants.black, ColorConstants.gold, 290.0, 475.297, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameAgents1.setVisible(false);
        text_Title_Agents1 = new ShapeText(SHAPE_DRAW_2D, false, 860.0, -70.0, 0, 0, ColorConstants.black, "Events", _text_Title_Agents1_Font, ALIGNMENT_CENTER);
        text_Title_Agents1.setVisible(false);
        rec_FrameFunctions_UIElement1 = new ShapeRoundedRectangle(false, 420.0, -80.0, 0, ColorConstants.black, ColorConstants.red, 290.0, 480.0, 10.0, 1.0, LINE_STYLE_SOLID);
        rec_FrameFunctions_UIElement1.setVisible(false);
        text_Title_Functions_UIElement1 = new ShapeText(SHAPE_DRAW_2D, false, 560.0, -70.0, 0, 0, ColorConstants.black, "GRL library elements\nMAKE SURE TO SET CORRECT\nBEFORE EACH RELEASE", _text_Title_Functions_UIElement1_Font, ALIGNMENT_CENTER);
        text_Title_Functions_UIElement1.setVisible(false);
    }
    
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0() {
        // Groups the hidden panel shapes made in _createPersistentElementsBP0; the group itself is
        // hidden below.
        gr_SetupElements = new ShapeGroup(this, SHAPE_DRAW_2D, false, 680.0, 250.0, 0, 0, new Object[]{
                rec_FrameMain,
                rec_FrameFunctions,
                text_Title_Functions,
                text_Frame_Heading,
                text_Description,
                rec_FrameVariables,
                text_Title_Variables,
                rec_FrameParameters,
                text_Title_Parameters,
                rec_FrameAgents1,
                text_Title_Agents1,
                rec_FrameFunctions_UIElement1,
                text_Title_Functions_UIElement1,
                });
        gr_SetupElements.setVisible(false);
        // Embedded presentation created without an object and bound to versionChecker later in
        // _createPersistentElementsBS0.
        versionChecker_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 890.0, -710.0, 0, 0, false, true, null);
    }
    
    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0() {
        versionChecker_presentation.setEmbeddedObject_xjal(versionChecker);
        versionChecker_presentation.setEmbeddedObject_xjal(versionChecker);
    }
    
    private void instantiatePersistentElements(){
        // level must exist before levels is built from it and before doCreate fills it.
        level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
        levels = (Level[])UtilitiesArray.concatenateArrays(super.getLevels(), new Level[]{ level });
        // Creates the shapes that _createPersistentElementsAP0 groups during doCreate.
        _createPersistentElementsBP0();
    }

    /**
     * @n
     * Presentation shape. Can be used to visually customize the appearance of agent.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public ShapeTopLevelPresentationGroup getPresentationShape() {
        return presentation;
    }
    
    /**
     * @n
     * Shape that represents the agent in the presentation of its population.
     * Can be used to visually customize the appearance of agents in the presentation.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public ShapeModelElementsGroup getModelElementsShape() {
        return icon;
    }
    
    public UIStructure(Engine en, Agent owner, AgentList<? extends UIStructure> ownerPopulation_) {
        super(en, owner, ownerPopulation_);
        // Creates the helpers and shapes at construction, so modelSettings exists to be passed to
        // the checkers and versionChecker exists for its presentation during doCreate.
        instantiateBaseStructureThis();
    }
    
    
    /**
     * See {@link com.anylogic.engine.Agent#onOwnerChanged()} for details and overriding.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void onOwnerChanged_xjal() {
        // Refreshes main whenever the owner changes.
        super.onOwnerChanged_xjal();
        setupReferences();
    }

    /**
     * Instantiate all persistent attributes of the agent (populations, submodels, ...).
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public void instantiateBaseStructure_xjal() {
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis();
    }
    
    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis() {
        // Helpers are created first, then the persistent elements, then references.
        modelSettings				= instantiate_modelSettings_xjal();
        versionChecker              = instantiate_versionChecker_xjal();
        licenseChecker              = instantiate_licenseChecker_xjal();
        
        instantiatePersistentElements();
        setupReferences();
    }
    
    /**
     * Sets up local variables for references.
     */
    @AnyLogicInternalCodegenAPI
    private void setupReferences() {
        main = get_Main();
    }

    
    protected ModelSettings instantiate_modelSettings_xjal() {
        ModelSettings result = new ModelSettings(getEngine(), this, null);
        return result;
    }
    
    /**
     * Sets a fixed product type, model name and license prefix on the shared settings helper.
     */
    private void setupParameters_modelSettings(final ModelSettings self, final TableInput t) {
        self.p_TypeProduct = OL_TypeProduct.LIBRARY;
        self.p_ModelName = "Material Design library";
        self.p_LicensePrefix = "LICENSE_PREFIX_PLACEHOLDER";
    }
    
    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_modelSettings(final ModelSettings self, final TableInput t) {
    }
    
    protected VersionChecker instantiate_versionChecker_xjal() {
        // Anonymous subclass that forwards each of its four callbacks, with itself as argument, to
        // a private method of this element.
        VersionChecker result = new VersionChecker(getEngine(), this, null) {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6736635395095094460L;
    
            @Override
            public void p_ActionIfNoCheck() {
                UIStructure.this._versionChecker_p_ActionIfNoCheck(this);
            }
    
            @Override
            public void p_ActionIfLatestVersion() {
                UIStructure.this._versionChecker_p_ActionIfLatestVersion(this);
            }
    
            @Override
            public void p_ActionIfOutdatedVersion() {
                UIStructure.this._versionChecker_p_ActionIfOutdatedVersion(this);
            }
    
            @Override
            public void p_ActionClickSkip() {
                UIStructure.this._versionChecker_p_ActionClickSkip(this);
            }
        };
        return result;
    }
    
    /**
     * Shares modelSettings with the checker and sets its version numbers and address fields.
     */
    private void setupParameters_versionChecker(final VersionChecker self, final TableInput t) {
        self.p_ModelSettings = modelSettings;
        self.p_VersionMajor = 1;
        self.p_VersionMinor = 7;
        self.p_VersionPatch = 3;
        self.p_URLToCheck = "https://downloads.example/ChangeSimulators/MDLVersion";
        self.p_URL_Download_Windows = "https://downloads.example/ChangeSimulators/DownloadMDLSetup";
        self.p_URL_Download_Mac = "https://downloads.example/ChangeSimulators/DownloadMDLSetup";
    }
    
    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_versionChecker(final VersionChecker self, final TableInput t) {
    }
    
    protected LicenseChecker instantiate_licenseChecker_xjal() {
        LicenseChecker result = new LicenseChecker(getEngine(), this, null);
        return result;
    }
    
    private void setupParameters_licenseChecker(final LicenseChecker self, final TableInput t) {
        // Shares modelSettings and sets the license file name and address fields.
        self.p_ModelSettings = modelSettings;
        self.p_FileName = "license_MD_library";
        self.p_URL_Buy = "https://shop.example/material-design-library-for-anylogic/";
        self.p_URL_Download_Windows = "https://downloads.example/ChangeSimulators/DownloadMDLSetup";
        self.p_URL_Download_Mac = "https://downloads.example/ChangeSimulators/DownloadMDLSetup";
        // Trial settings are reset to the checker's own defaults rather than given values here.
        self.p_ApplyTrial = self._p_ApplyTrial_DefaultValue_xjal();
        self.p_TrialEndDate = self._p_TrialEndDate_DefaultValue_xjal();
    }
    
    @AnyLogicInternalCodegenAPI
    private void doBeforeCreate_licenseChecker(final LicenseChecker self, final TableInput t) {
    }
    
    /**
     * Logs only when p_LogLevel is below 2, so with the default 3 this message is skipped.
     */
    private void _versionChecker_p_ActionIfNoCheck(VersionChecker self) {
        if(p_LogLevel < 2){
        	Logger.logInfo("No version-check was performed because VersionChecker " + getName() + " found that no check was necessary in it's p_Check() setting."); 
        }
    }
    
    private void _versionChecker_p_ActionIfLatestVersion(VersionChecker self) {
        if(p_LogLevel < 2){
        	Logger.logInfo("You are running the latest version, no update required."); 
        }
    }
    
    private void _versionChecker_p_ActionIfOutdatedVersion(VersionChecker self) {
        // An outdated version moves the view to the update wizard.
        f_ShowModelUpdateWizard();
    }
    
    private void _versionChecker_p_ActionClickSkip(VersionChecker self) {
        // Same log-level rule as the other info callbacks.
        if(p_LogLevel < 2){
        	Logger.logInfo("You decided to continue with your current model version. You can always update by restarting this model to open the version dialog again."); 
        }
    }

}

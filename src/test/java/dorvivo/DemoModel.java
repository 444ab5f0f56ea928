/*
 * Builds a root agent by hand in the form a generated model takes, so that tests can run the UI
 * blocks together. run sets three root parameters, then create and start lead to the doCreate and
 * doStart overrides. doCreate copies those parameters into the UIStructure and the pages, creates
 * each embedded agent and lays out one embedded presentation per agent. doStart starts the agents
 * in the order getEmbeddedObjects gives; getNameOf supplies their field names.
 */
package dorvivo;

import com.anylogic.engine.Agent;
import com.anylogic.engine.Engine;
import com.anylogic.engine.presentation.ShapeDrawMode;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * A caller's root agent in the generated style, built only from blocks allowed in the demo: one
 * UIStructure, two sections with three normal pages, two side-menu pages in two groups and a
 * hidden page.
 */
class DemoModel extends Agent {
	/**
	 * Root parameters that doCreate copies into the embedded agents; run overwrites all three
	 * before create.
	 */
	public boolean p_ShowProgressRibbon;
	public int p_LogLevel = 1;
	public String p_ModelName = "Demo model";

	public UIStructure uIStructure;
	public Section section, section1;
	public Page page, page1, page2, sidePage, sidePage1, hiddenPage;
	/**
	 * Stays null until doCreate builds it, so getPresentationShape returns null before create.
	 */
	protected ShapeTopLevelPresentationGroup presentation;

	/**
	 * Constructs all nine embedded agents with this agent as owner; their parameters are set
	 * later, in doCreate.
	 */
	DemoModel(Engine engine) {
		super(engine, null, null);
		uIStructure = new UIStructure(engine, this, null);
		page = new Page(engine, this, null);
		page1 = new Page(engine, this, null);
		page2 = new Page(engine, this, null);
		sidePage = new Page(engine, this, null);
		sidePage1 = new Page(engine, this, null);
		hiddenPage = new Page(engine, this, null);
		section = new Section(engine, this, null);
		section1 = new Section(engine, this, null);
	}

	/** Creates, starts and runs the model on a new engine. */
	static DemoModel run(boolean showProgressRibbon, int logLevel, String modelName) {
		DemoModel model = new DemoModel(new Engine());
		model.p_ShowProgressRibbon = showProgressRibbon;
		model.p_LogLevel = logLevel;
		model.p_ModelName = modelName;
		model.create();
		model.start();
		model.getEngine().run();
		return model;
	}

	@Override
	public String getNameOf(Agent agent) {
		if (agent == uIStructure) return "uIStructure";
		if (agent == page) return "page";
		if (agent == page1) return "page1";
		if (agent == page2) return "page2";
		if (agent == sidePage) return "sidePage";
		if (agent == sidePage1) return "sidePage1";
		if (agent == hiddenPage) return "hiddenPage";
		if (agent == section) return "section";
		if (agent == section1) return "section1";
		return super.getNameOf(agent);
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		// Returns a new mutable list on every call, always in the same order; doCreate uses that
		// order for the x offsets and doStart for the start order.
		return new LinkedList<>(List.of(uIStructure, page, page1, page2, sidePage, sidePage1, hiddenPage, section, section1));
	}

	@Override
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	/**
	 * position sets the tab position, the navigation drawer position and the progress ribbon step
	 * together. The ribbon flag comes from the root, so p_ShowProgressRibbon must be set before
	 * doCreate runs.
	 */
	private void setupParameters_page(Page self, OL_PageType type, Section mySection, int position, String group, String title) {
		self.setParametersToDefaultValues();
		self.p_Type = type;
		self.p_MySection = mySection;
		self.p_PositionTab = position;
		self.p_NavDrawerGroup = group;
		self.p_PositionNavDrawer = position;
		self.p_Title = title;
		self.p_ShowProgressRibbon = p_ShowProgressRibbon;
		self.p_StepProgressRibbon = position;
	}

	@Override
	public void doCreate() {
		super.doCreate();
		uIStructure.setParametersToDefaultValues();
		uIStructure.p_ModelName = p_ModelName;
		uIStructure.p_ShowProgressRibbon = p_ShowProgressRibbon;
		uIStructure.p_NumSteps = 3;
		// The first normal page is the one shown at startup.
		uIStructure.p_InitialPage = page;
		uIStructure.p_LogLevel = p_LogLevel;
		uIStructure.createAsEmbedded();
		// Each page is configured and then created before the next one. Side-menu pages have no
		// section and are told apart by their drawer group, and the hidden page has neither a
		// section nor a group.
		setupParameters_page(page, OL_PageType.NORMAL, section, 0, null, "Input");
		page.createAsEmbedded();
		setupParameters_page(page1, OL_PageType.NORMAL, section, 1, null, "Details");
		page1.createAsEmbedded();
		setupParameters_page(page2, OL_PageType.NORMAL, section1, 0, null, "Output");
		page2.createAsEmbedded();
		setupParameters_page(sidePage, OL_PageType.SIDE_MENU, null, 0, "HELP", "About");
		sidePage.createAsEmbedded();
		setupParameters_page(sidePage1, OL_PageType.SIDE_MENU, null, 0, "CONTACT", "Contact us");
		sidePage1.createAsEmbedded();
		setupParameters_page(hiddenPage, OL_PageType.HIDDEN, null, 0, null, "Secret");
		hiddenPage.createAsEmbedded();
		// Sections are not reset to defaults; only their name and position are set before create.
		section.p_Name = "Setup";
		section.p_Position = 0;
		section.createAsEmbedded();
		section1.p_Name = "Results";
		section1.p_Position = 1;
		section1.createAsEmbedded();
		// Each embedded agent gets its own presentation 2000 px to the right of the previous one,
		// at x 0, 2000 and so on up to 16000 for the ninth.
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0);
		int x = 0;
		for (Object agent : getEmbeddedObjects()) {
			presentation.add(new ShapeEmbeddedObjectPresentation(this, ShapeDrawMode.SHAPE_DRAW_2D3D, true, x, 0, 0, 0, false, true, (Agent) agent));
			x += 2000;
		}
	}

	@Override
	public void doStart() {
		super.doStart();
		// Runs after super.doStart and starts the UIStructure first, then the pages, then the
		// sections.
		for (Object agent : getEmbeddedObjects()) {
			((Agent) agent).startAsEmbedded();
		}
	}
}

package mobi.garlavel.gallery_new.items.controllers.nativead;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import nativead.NativeAd;

import com.americasbestpics.R;

import adtracking.AdTracker;

import providers.PagerProvider;

import galleryadapter.GalleryAdapter;

import logging.ErrorLogger;

import impressions.ImpressionTracker;

import adtypes.AdTypeProvider;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery_new.NewGalleryFragment;

import itemcontrollers.BaseItemController;

import adclick.AdClickHandler;

import display.DisplayOptions;

import addata.AdDataProvider;

import adlayouts.AdLayouts;

import adview.AdViewHelper;
import adview.Reporter;

import bundles.BundleBuilder;

import advisibility.AdVisibilityController;

import reactive.Observables;

import items.ItemsProvider;

/**
 * Controller for one native ad page in the gallery. The ad is looked up by the ad position stored
 * in its arguments.
 */
public class NewNativeAdViewController extends BaseItemController
{
	/**
	 * onViewCreated reads both values back under these same keys.
	 */
	public static Bundle createArguments(int adPosition, int adapterPosition)
	{
		return new BundleBuilder()
				.putInt("AD_POSITION_KEY", adPosition)
				.putInt("ADAPTER_POSITION_KEY", adapterPosition)
				.build();
	}

	private final AdDataProvider adDataProvider;
	private final AdVisibilityController adVisibilityController;
	private final AdViewHelper adViewHelper;
	private final PagerProvider<Reporter> reportProvider;

	private final AdTracker adTracker;
	private final AdTypeProvider adTypeProvider;
	private final DisplayOptions displayOptions;
	private final AdClickHandler adClickHandler;
	private final ItemsProvider<GalleryAdapterItem> adapterItems;
	@BindView(R.id.nativeAdContainer)
	ViewGroup mAdFrame;

	private int adPosition;
	private int adapterPosition;

	private boolean impressionSent = false;
	private boolean selected = false;

	private Unbinder unbinder;

	public NewNativeAdViewController(GalleryAdapter adapter, AdTracker adTracker, NewGalleryFragment fragment,
									 FragmentActivity activity, AdDataProvider adDataProvider,
									 AdVisibilityController adVisibilityController, AdViewHelper adViewHelper,
									 PagerProvider<Reporter> reportProvider,
									 AdTypeProvider adTypeProvider,
									 AdClickHandler adClickHandler,
									 ItemsProvider<GalleryAdapterItem> adapterItems,
									 DisplayOptions displayOptions)
	{
		super(adapter, fragment, activity);
		this.adDataProvider = adDataProvider;
		this.adTracker = adTracker;
		this.adViewHelper = adViewHelper;
		this.adVisibilityController = adVisibilityController;
		this.adTypeProvider = adTypeProvider;
		this.adClickHandler = adClickHandler;
		this.adapterItems = adapterItems;
		this.reportProvider = reportProvider;
		this.displayOptions = displayOptions;
	}

	private boolean onReportMenuItemClick(MenuItem item)
	{
		reportProvider.get().report();
		return true;
	}

	private static void showMenu(PopupMenu menu, View view)
	{
		menu.show();
	}

	private void applyLayoutSettings(@Nullable NativeAd nativeAd)
	{
		if (nativeAd == null)
		{
			return;
		}

		// The layout type follows the display mode. The placement is forced to default only when
		// the ad has no custom one.
		nativeAd.setLayoutType(displayOptions.isFullScreen() ? "full_screen" : "default");

		if (!nativeAd.hasCustomPlacement())
		{
			nativeAd.setAdPlacement("default");
		}
	}

	private void setupReportMenu(View containerView)
	{
		final View button = containerView.findViewById(R.id.ivReportIcon);
		// Layouts without the report icon get no menu.
		if (button == null)
		{
			return;
		}
		final PopupMenu menu = new PopupMenu(getActivity(), button);
		menu.inflate(R.menu.menu_native_ads_actions);
		menu.setOnMenuItemClickListener(this::onReportMenuItemClick);
		button.setOnClickListener(view -> showMenu(menu, view));
	}

	@Override
	public void onAppearedChanged(boolean appeared)
	{
		super.onAppearedChanged(appeared);
		// When detached, it logs and returns before touching mAdFrame, which unbind sets to null.
		if (!isAttached())
		{
			ErrorLogger.logError("Call NativeAdViewController.onAppearedChanged when the controller is detached");
			return;
		}
		final NativeAd nativeAd = adapterItems.getAd(adPosition);
		if (nativeAd != null)
		{
			// Select and deselect hooks fire only for a selected ad. Every ad still gets show/hide
			// and impression start/stop.
			if (selected && appeared)
			{
				nativeAd.onNativeAdSelected();
			} else if (selected)
			{
				nativeAd.onNativeAdDeselected();
			}
		}

		if (appeared)
		{
			adVisibilityController.show(mAdFrame);
			ImpressionTracker.start();
		} else
		{
			adVisibilityController.hide(mAdFrame);
			ImpressionTracker.stop();
		}
	}

	@Override
	public void onUnselected()
	{
		// The selected flag is cleared only when the ad exists.
		final NativeAd nativeAd = adapterItems.getAd(adPosition);
		if (nativeAd != null)
		{
			selected = false;
			nativeAd.onNativeAdDeselected();
		}
		super.onUnselected();
	}

	@Override
	public void onUnbind()
	{
		adViewHelper.unbind();
		// The tracker is reset only if an impression was sent.
		if (impressionSent)
		{
			adTracker.reset();
		}
		// Positions are cleared here and read again from the arguments on the next onViewCreated.
		adPosition = 0;
		adapterPosition = 0;
		super.onUnbind();
		Observables.dispose(unbinder);
		unbinder = null;
	}

	@Override
	public void onViewCreated(View view)
	{
		// Binding comes first so mAdFrame is set. Both positions are read before
		// super.onViewCreated and before any ad lookup.
		unbinder = ButterKnife.bind(this, view);
		adPosition = getArguments().getInt("AD_POSITION_KEY");
		adapterPosition = getArguments().getInt("ADAPTER_POSITION_KEY");

		super.onViewCreated(view);
		adViewHelper.bind(view);
		applyLayoutSettings(adapterItems.getAd(adPosition));
		// Stores the ad data read from this view at both the adapter position and the ad position.
		adapterItems.setItem(adDataProvider.getAdData(view), adapterPosition, adPosition, false);
		setupReportMenu(view);
		AdLayouts.apply(mAdFrame, getAdapterCallbacks(), 0, 0, null);
	}

	@Override
	public void onSelectedChanged(boolean selected)
	{
		super.onSelectedChanged(selected);
		final NativeAd nativeAd = adapterItems.getAd(adPosition);
		if (nativeAd == null)
		{
			return;
		}
		if (selected)
		{
			nativeAd.onNativeAdDeselected();
		} else
		{
			nativeAd.onNativeAdSelected();
		}
	}

	@Override
	public void onSelected()
	{
		super.onSelected();
		final NativeAd nativeAd = adapterItems.getAd(adPosition);
		if (nativeAd != null)
		{
			selected = true;
			nativeAd.onNativeAdSelected();
		}
	}

	@Override
	public int getViewType()
	{
		return adTypeProvider.getType();
	}

	@OnClick(R.id.nativeAdWrapper)
	public void onWrapperClick()
	{
		adClickHandler.onClick(getPosition());
	}

	@OnLongClick(R.id.nativeAdWrapper)
	public boolean onWrapperLongClick()
	{
		adClickHandler.onLongClick(getPosition());
		// Returns true so the long press is consumed.
		return true;
	}
}

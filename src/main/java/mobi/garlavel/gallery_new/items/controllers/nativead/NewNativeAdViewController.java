/*
 * Controls one native-ad page in the gallery. createArguments() packs the ad position and the
 * adapter position, and attach() reads them back. attach() then sets up the report helper, sets
 * the ad's layout type and placement, binds the ad holder through the placer, wires the report
 * popup and offsets the title. Page selection, appearance and freezing pass selected or deselected
 * events to the ad looked up by ad position, and `selected` remembers the last page selection that
 * found an ad. Appearance also notifies the watchdog manager and suspends or resumes
 * IntentsMonitor, and detach() undoes the attach steps.
 */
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

import com.common.interfaces.ICustomEventNative;

import com.americasbestpics.R;

import mobi.garlavel.gallery.ux.GalleryUXStateController;

import dagger.Lazy;

import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

import co.milavia.bricks.SoftAssert;

import co.milavia.bricks.extras.os.IntentsMonitor;

import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery_new.NewGalleryFragment;

import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController;

import mobi.garlavel.gallery_new.items.touch.ItemTouchManager;

import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig;

import app.ui.layout.TextLayoutUtils;

import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.ads.report.NativeAdReportController;

import co.milavia.bricks.utils.bundle.BundleBuilder;

import mobi.garlavel.ads.WatchdogNativeAdManager;

import mobi.garlavel.view.UnbinderUtils;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;

public class NewNativeAdViewController extends NewGalleryItemViewController
{
	public static Bundle createArguments(int adPosition, int adapterPosition)
	{
		// attach() reads these two keys back through getArgs().
		return new BundleBuilder()
				.withInt("AD_POSITION_KEY", adPosition)
				.withInt("ADAPTER_POSITION_KEY", adapterPosition)
				.getBundle();
	}

	private final NativeAdHolderProvider adDataProvider;
	private final WatchdogNativeAdManager adVisibilityController;
	private final NativeAdViewReportProvider adViewHelper;
	private final Lazy<NativeAdReportController> reportProvider;

	private final GalleryUXStateController adTracker;
	private final ItemsLayoutProvider adTypeProvider;
	private final FullScreenNativeConfig displayOptions;
	private final ItemTouchManager adClickHandler;
	private final NativeAdsPlacer<GalleryAdapterItem> adapterItems;
	@BindView(R.id.nativeAdContainer)
	ViewGroup mAdFrame;

	private int adPosition;
	private int adapterPosition;

	private boolean impressionSent = false;
	/**
	 * Set true by onPageSelected and false by onPageDeselected, and only when an ad exists.
	 * Appearance and unfreezing use it to decide whether to fire selection again.
	 */
	private boolean selected = false;

	private Unbinder unbinder;

	public NewNativeAdViewController(NewGalleryViewItemEventListener adapter, GalleryUXStateController adTracker, NewGalleryFragment fragment,
									 FragmentActivity activity, NativeAdHolderProvider adDataProvider,
									 WatchdogNativeAdManager adVisibilityController, NativeAdViewReportProvider adViewHelper,
									 Lazy<NativeAdReportController> reportProvider,
									 ItemsLayoutProvider adTypeProvider,
									 ItemTouchManager adClickHandler,
									 NativeAdsPlacer<GalleryAdapterItem> adapterItems,
									 FullScreenNativeConfig displayOptions)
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
		// Through Dagger's Lazy, the report controller is created on the first menu click.
		// Returning true marks the click as handled.
		reportProvider.get().goToReport();
		return true;
	}

	private static void showMenu(PopupMenu menu, View view)
	{
		menu.show();
	}

	private void applyLayoutSettings(@Nullable ICustomEventNative nativeAd)
	{
		if (nativeAd == null)
		{
			return;
		}

		// The layout type is "full_screen" when the config enables fullscreen natives, and
		// "default" otherwise.
		nativeAd.setLayoutType(displayOptions.isFullscreenNativeEnabled() ? "full_screen" : "default");

		// An ad that has its own placement keeps it. Only ads without one get "default".
		if (!nativeAd.hasCustomPlacement())
		{
			nativeAd.setAdPlacement("default");
		}
	}

	private void setupReportMenu(View containerView)
	{
		final View button = containerView.findViewById(R.id.ivReportIcon);
		// The layout comes from adTypeProvider, and a layout without a report icon gets no menu.
		if (button == null)
		{
			return;
		}
		// One menu is built on each attach, anchored to the icon, and shown on each click of the
		// icon.
		final PopupMenu menu = new PopupMenu(getActivity(), button);
		menu.inflate(R.menu.menu_native_ads_actions);
		menu.setOnMenuItemClickListener(this::onReportMenuItemClick);
		button.setOnClickListener(view -> showMenu(menu, view));
	}

	@Override
	public void onAppearedChanged(boolean appeared)
	{
		super.onAppearedChanged(appeared);
		// super has already run at this point. Without an attached controller there is no valid ad
		// position, so the method only soft-fails and returns.
		if (!isAttached())
		{
			SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached");
			return;
		}
		final ICustomEventNative nativeAd = adapterItems.getCustomEventNative(adPosition);
		if (nativeAd != null)
		{
			// Selected and appeared gives onNativeAdSelected. Selected and not appeared gives
			// onNativeAdDeselected. When not selected, the ad gets no call.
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
			adVisibilityController.onAdAttached(mAdFrame);
			IntentsMonitor.suspend();
		} else
		{
			adVisibilityController.onAdDetached(mAdFrame);
			IntentsMonitor.resume();
		}
	}

	@Override
	public void onPageDeselected()
	{
		final ICustomEventNative nativeAd = adapterItems.getCustomEventNative(adPosition);
		if (nativeAd != null)
		{
			// The flag changes only when an ad is found, and super runs after the ad is told.
			selected = false;
			nativeAd.onNativeAdDeselected();
		}
		super.onPageDeselected();
	}

	@Override
	public void detach()
	{
		adViewHelper.detach();
		// The tracker is unfrozen only when the impression flag was set.
		if (impressionSent)
		{
			adTracker.unfreeze();
		}
		// Both positions are zeroed until the next attach() reads them again from the arguments.
		adPosition = 0;
		adapterPosition = 0;
		super.detach();
		// The views are unbound after super.detach(), so mAdFrame is null from here on.
		UnbinderUtils.unbind(unbinder);
		unbinder = null;
	}

	@Override
	public void attach(View view)
	{
		// Binding first sets mAdFrame for the title offset below. The positions are read before
		// super.attach and before any ad lookup.
		unbinder = ButterKnife.bind(this, view);
		adPosition = getArgs().getInt("AD_POSITION_KEY");
		adapterPosition = getArgs().getInt("ADAPTER_POSITION_KEY");

		super.attach(view);
		adViewHelper.attach(view);
		// The layout type and placement are set on the ad before bindNativeAd binds it to the
		// holder found for this view.
		applyLayoutSettings(adapterItems.getCustomEventNative(adPosition));
		adapterItems.bindNativeAd(adDataProvider.getNativeAdHolderByView(view), adapterPosition, adPosition, false);
		setupReportMenu(view);
		TextLayoutUtils.applyTitleOffset(mAdFrame, getView(), 0, 0, null);
	}

	@Override
	public void setFrozen(boolean selected)
	{
		// Here the parameter means frozen. Freezing deselects the ad, and unfreezing selects it
		// again only if the page was selected.
		super.setFrozen(selected);
		final ICustomEventNative nativeAd = adapterItems.getCustomEventNative(adPosition);
		if (nativeAd == null)
		{
			return;
		}
		if (selected)
		{
			nativeAd.onNativeAdDeselected();
		} else if (this.selected)
		{
			nativeAd.onNativeAdSelected();
		}
	}

	@Override
	public void onPageSelected()
	{
		// super runs first here, whereas onPageDeselected tells the ad before calling super.
		super.onPageSelected();
		final ICustomEventNative nativeAd = adapterItems.getCustomEventNative(adPosition);
		if (nativeAd != null)
		{
			selected = true;
			nativeAd.onNativeAdSelected();
		}
	}

	@Override
	public int getLayoutId()
	{
		return adTypeProvider.getNativeAdLayout();
	}

	@OnClick(R.id.nativeAdWrapper)
	public void onWrapperClick()
	{
		// A tap and a long press both pass the gallery item id to the touch manager. The long
		// press returns true, marking it as handled.
		adClickHandler.onTap(getGalleryItemId());
	}

	@OnLongClick(R.id.nativeAdWrapper)
	public boolean onWrapperLongClick()
	{
		adClickHandler.onLongPress(getGalleryItemId());
		return true;
	}
}

/*
 * Shows the photos in StaticDataClass.photoList as swipeable pages, with one TallevioFragment per
 * index, and opens at the index given by the "position" string extra. onCreate builds the fragment
 * list once and passes it to TallevioPageAdapter, which serves pages from that list by index.
 */
package com.tallevio.qatarrealestateads;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.tallevio.qatarrealestateads.util.StaticDataClass;
import com.tallevio.qatarrealestateads.util.TallevioFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Cette classe permet d'afficher les photos en taille réelles.  
 */
public class SingleTouchImageViewActivity extends FragmentActivity{
	private List<TallevioFragment> fragments;
	private TallevioPageAdapter adapter;
	private ViewPager pager;

	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_single_touchimageview);
		pager = (ViewPager) findViewById(R.id.viewpager);

		// A missing or non-numeric extra leaves position at the int default of 0, so the pager
		// opens on the first page.
		try {
			position = Integer.parseInt(getIntent()
				.getStringExtra("position"));
		} catch (Exception e) {
			// missing or invalid position: keep the current value
		}
		
		fragments = getFragments();
		adapter = new TallevioPageAdapter(
		getSupportFragmentManager(), fragments);
		pager.setAdapter(adapter);
		pager.setCurrentItem(position);

	}
	
	/**
	 * Returns an empty list when photoList is null. Each fragment gets its index as a string, so
	 * three photos give "0", "1" and "2".
	 */
	private List<TallevioFragment> getFragments() {
		List<TallevioFragment> fList = new ArrayList<TallevioFragment>();
		if (StaticDataClass.photoList!=null) {
			
			
		for (int i = 0; i < StaticDataClass.photoList.size(); i++) {
			
			fList.add(TallevioFragment.newInstance(i+""));
		}
		}
		return fList;
	}
	
	
	/**
	 * Takes its page count and pages directly from the list it is given, so position must lie
	 * between 0 and the list size minus one.
	 */
	public class TallevioPageAdapter extends FragmentStatePagerAdapter {
		private List<TallevioFragment> fragments;

		public TallevioPageAdapter(FragmentManager fm,
				List<TallevioFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public TallevioFragment getItem(int position) {
			return this.fragments.get(position);
		}

		@Override
		public int getCount() {
			return this.fragments.size();
		}
	}

}

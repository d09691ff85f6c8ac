/*
 * Supplies the four pages of a game detail pager. Each page fragment is created on its first
 * getItem call and given a Bundle whose "key" holds the game id. It is then kept in a field, so
 * later calls for the same position return the same instance. Page order is introduction, gift,
 * GameDetCommentFragment2, then GameDetCommentFragment.
 */
package com.cs.discount.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cs.discount.Fragment.gamedet.GameDetCommentFragment;
import com.cs.discount.Fragment.gamedet.GameDetCommentFragment2;
import com.cs.discount.Fragment.gamedet.GameDetGiftFragment;
import com.cs.discount.Fragment.gamedet.GameDetIntroductionFragment;
import com.cs.discount.Fragment.gamedet.GameDetKaifuFragment;
import com.cs.discount.Fragment.gamedet.GameDetTransactionFragment;

public class GameDetFragmentAdapter extends FragmentStatePagerAdapter {
	/**
	 * Passed to every page under the argument name "key".
	 */
	private final String gameId;
	private GameDetIntroductionFragment introductionFragment;
	private GameDetGiftFragment gameDetGiftFragment;
	private GameDetKaifuFragment gameDetKaifuFragment;
	private GameDetTransactionFragment gameDetTransactionFragment;
	private GameDetCommentFragment gameDetCommentFragment;
	private GameDetCommentFragment2 gameDetCommentFragment2;
	
	public GameDetFragmentAdapter(FragmentManager fm,String gameId) {
		super(fm);
		this.gameId = gameId;
	}

	@Override
	public int getCount() {
		// Positions 0 to 3 match the branches in getItem; any other position falls through to
		// null.
		return 4;
	}
	
	
	@Override
	public Fragment getItem(int position) {
		if(position == 0){
			if(introductionFragment ==null){
				introductionFragment = new GameDetIntroductionFragment();
				// Arguments are set before the fragment is returned, so they are in place when the
				// pager adds it.
				Bundle bundle = new Bundle();
				bundle.putString("key", gameId);
				introductionFragment.setArguments(bundle);
				return introductionFragment;
			}else{
				return introductionFragment;
			}
		}else if(position == 1){
			if (gameDetGiftFragment == null) {
				gameDetGiftFragment = new GameDetGiftFragment();
				Bundle bundle = new Bundle();
				bundle.putString("key", gameId);
				gameDetGiftFragment.setArguments(bundle);
				return gameDetGiftFragment;
			} else {
				return gameDetGiftFragment;
			}
		}else if(position == 3){
	         // The checks are exact equality, so testing 3 before 2 changes nothing: position 2
	         // gets GameDetCommentFragment2 and position 3 gets GameDetCommentFragment.
	         if(gameDetCommentFragment == null){
	        	 gameDetCommentFragment =new GameDetCommentFragment();
	        	 Bundle bundle=new Bundle();
					bundle.putString("key", gameId);
					gameDetCommentFragment.setArguments(bundle);
	        	 return gameDetCommentFragment;
	         }else{
	        	 return gameDetCommentFragment;
	         }
		}else if(position == 2){
	         if(gameDetCommentFragment2 == null){
	        	 gameDetCommentFragment2 =new GameDetCommentFragment2();
	        	 Bundle bundle=new Bundle();
					bundle.putString("key", gameId);
					gameDetCommentFragment2.setArguments(bundle);
	        	 return gameDetCommentFragment2;
	         }else{
	        	 return gameDetCommentFragment2;
	         }
		}
		return null;
	}

}

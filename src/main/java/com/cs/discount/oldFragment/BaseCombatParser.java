/*
 * Splits a comma-separated battle string into two groups of Combat objects and caches the result
 * for later calls. parser skips the first entry and takes each later entry's key as the text
 * before its first underscore. It sends silver entries to one map and every other key to another,
 * grouping entries by key in first-seen order. parserRare and parserRecent run parser only when
 * nothing is cached, so whichever is called first fixes the result and later calls ignore their
 * argument. The static maps link box keys to drawables and to numbers for display code.
 */
package com.cs.discount.oldFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.cs.discount.R;

public class BaseCombatParser implements ICombatParser<Map<String,List<Combat>>>{


	/**
	 * Holds both maps from one parse so the two public getters share a single pass over the input.
	 */
	private static class ParserResult{
		public Map<String,List<Combat>> rareCombats;
		public Map<String,List<Combat>> recentCombats;
	}
	
	/**
	 * Lookup from box key to drawable; magical and magic both point to R.drawable.magic.
	 */
	public static HashMap<String,Integer>	MAP_BOX = new HashMap<String,Integer>();
	/**
	 * Has the same eight keys as MAP_BOX, each with a fixed number.
	 */
	public static HashMap<String,Integer>	MAP_BOX_COUNT = new HashMap<String,Integer>();
	static{
		MAP_BOX.put("epic", R.drawable.epic);
		MAP_BOX.put("giant", R.drawable.giant);
		MAP_BOX.put("gold", R.drawable.gold);
		MAP_BOX.put("legendary", R.drawable.legendary);
		MAP_BOX.put("magical", R.drawable.magic);
		MAP_BOX.put("magic", R.drawable.magic);
		MAP_BOX.put("silver", R.drawable.silver);
		MAP_BOX.put("super", R.drawable.box_super);
		
		MAP_BOX_COUNT.put("epic", 1000);
		MAP_BOX_COUNT.put("super", 1000);
		MAP_BOX_COUNT.put("magical", 500);
		MAP_BOX_COUNT.put("magic", 500);
		MAP_BOX_COUNT.put("legendary", 1000);
		MAP_BOX_COUNT.put("gold", 10);
		MAP_BOX_COUNT.put("giant", 100);
		MAP_BOX_COUNT.put("silver", 500);
	}
	
	/**
	 * Null until the first parse; nothing clears it, so one parser instance serves one input
	 * string.
	 */
	private  ParserResult mParserResult;
	private CombatShowStrategy mCombatShowStrategy;

	/**
	 * 设置战斗展示策略
	 * @param strategy
	 */
	@Override
	public void setCombatShowStrategy(CombatShowStrategy strategy){
		mCombatShowStrategy = strategy;
	}
	
	@Override
	public Map<String,List<Combat>> parserRare(String recentCombatBuf){
		if(mParserResult == null){
			parser(recentCombatBuf);	
		}
		return mParserResult.rareCombats;
	}

	private void parser(String recentCombatBuf) {
		// A null buffer throws here. An entry with no underscore throws at the substring below,
		// because indexOf returns -1.
		String[] combats = recentCombatBuf.split(",");
		Map<String,List<Combat>> rareBoxMap = new LinkedHashMap<String,List<Combat>>();
		Map<String,List<Combat>> silverBoxMap = new LinkedHashMap<String,List<Combat>>();
		ParserResult result = new ParserResult();
		//战斗列表从下标1开始　
		for(int i =1;i<combats.length;i++){
			String combatInfo = combats[i];
			// The key is cut before trim, so an entry that follows a comma and a space gets a key
			// starting with a space, which never equals silver.
			String key = combatInfo.substring(0, combatInfo.indexOf("_"));
			// For "h,silver_1,epic_2,silver_3" this loop gives recent {silver: [1, 3]} and rare
			// {epic: [2]}, with h skipped as index 0.
			if(key.equals("silver")){
				List<Combat> datas = silverBoxMap.get(key);
				if(datas == null){
					datas = new ArrayList<Combat>();
					silverBoxMap.put(key, datas);
				}
				datas.add(ParserUtil.paraser(combatInfo.trim()));
			}else{
				List<Combat> datas = rareBoxMap.get(key);
				if(datas == null){
					datas = new ArrayList<Combat>();
					rareBoxMap.put(key, datas);
				}
				datas.add(ParserUtil.paraser(combatInfo.trim()));
			}
		}
		result.rareCombats = rareBoxMap;
		result.recentCombats = silverBoxMap;
		mParserResult = result;
	}

	@Override
	public Map<String, List<Combat>> parserRecent(String recentCombatBuf) {
		if(mParserResult == null){
			parser(recentCombatBuf);	
		}
		return mParserResult.recentCombats;
	}
}
